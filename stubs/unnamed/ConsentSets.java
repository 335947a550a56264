/*
 * Stands in for an internal part of the ads SDK: LazyListFactory as AppOpenAdComponent names it.
 */
package unnamed;

public final class ConsentSets {
    public static ValueProvider of(ValueSource source) {
        return new SingleProvider(source);
    }
}
