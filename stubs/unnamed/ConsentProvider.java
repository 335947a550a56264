/*
 * Stands in for an internal part of the ads SDK: a graph provider whose mode picks the binding.
 */
package unnamed;

public class ConsentProvider implements ValueSource {
    public ConsentProvider(Object input1, Object input2, Object input3, int mode) {
    }

    @Override
    public final Object get() {
        // Always null here; the inputs and mode are dropped.
        return null;
    }
}
