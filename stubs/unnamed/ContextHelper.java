/*
 * Stands in for an internal part of the ads SDK: a graph provider built from the given inputs.
 */
package unnamed;

public final class ContextHelper implements ValueSource {
    public ContextHelper(Object input) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
