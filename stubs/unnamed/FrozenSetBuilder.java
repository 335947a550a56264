/*
 * Stands in for an internal part of the ads SDK: ListBuilder building a FrozenSet.
 */
package unnamed;

public final class FrozenSetBuilder extends ListBuilder {
    public FrozenSetBuilder(int size) {
        super(size);
    }

    @Override
    public final FrozenSet build() {
        return new FrozenSet(items);
    }
}
