/*
 * Stands in for an internal part of the ads SDK: a graph provider built from the given inputs.
 */
package unnamed;

public final class EmptyProvider implements ValueSource {
    public EmptyProvider(Object input) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
