/*
 * Stands in for an internal part of the ads SDK: LazyListFactory as ServiceComponent names it.
 */
package unnamed;

public final class Providers {
    public static WrappedProvider wrap(ValueSource source) {
        return new WrappedProvider(source);
    }
}
