/*
 * Stands in for an internal part of the ads SDK: a graph provider whose mode picks the binding.
 */
package unnamed;

public class ComboProvider implements ValueSource {
    public ComboProvider(Object input1, Object input2, Object input3, Object input4, Object input5,
            int mode) {
    }

    @Override
    public final Object get() {
        // Always null here; the inputs and mode are dropped.
        return null;
    }
}
