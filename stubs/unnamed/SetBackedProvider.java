/*
 * Stands in for an internal part of the ads SDK: a graph provider built from the given inputs.
 */
package unnamed;

public final class SetBackedProvider implements ValueSource {
    public SetBackedProvider(Object input) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
