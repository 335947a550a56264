/*
 * Stands in for an internal part of the ads SDK: a graph provider whose mode picks the binding.
 */
package unnamed;

public final class AsyncProvider implements ValueSource {
    public AsyncProvider(Object input1, int mode) {
    }

    @Override
    public final Object get() {
        // Always null here; the inputs and mode are dropped.
        return null;
    }
}
