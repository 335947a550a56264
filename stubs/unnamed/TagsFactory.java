/*
 * Stands in for an internal part of the ads SDK: a graph provider built from the given inputs.
 */
package unnamed;

public final class TagsFactory implements ValueSource {
    public TagsFactory(Object input) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
