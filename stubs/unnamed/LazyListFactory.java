/*
 * Stands in for an internal part of the ads SDK: wraps a provider in a SingleProvider.
 */
package unnamed;

public final class LazyListFactory {
    public static SingleProvider of(ValueSource source) {
        return new SingleProvider(source);
    }
}
