/*
 * Stands in for an internal part of the ads SDK: a graph provider built from the given inputs.
 */
package unnamed;

public final class RequestExtrasFactory implements ValueSource {
    public RequestExtrasFactory(Object input) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
