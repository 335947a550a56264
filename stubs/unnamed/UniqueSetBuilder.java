/*
 * Stands in for an internal part of the ads SDK: ListBuilder building a Vq0.
 */
package unnamed;

public final class UniqueSetBuilder extends ListBuilder {
    public UniqueSetBuilder(int size) {
        super(size);
    }

    @Override
    public final Vq0 build() {
        return new Vq0(items);
    }
}
