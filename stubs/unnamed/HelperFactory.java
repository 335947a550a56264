/*
 * Stands in for an internal part of the ads SDK: a graph provider whose mode picks the binding.
 */
package unnamed;

public final class HelperFactory implements ValueSource {
    public HelperFactory(Object input1, Object input2, Object input3, Object input4, Object input5,
            Object input6, Object input7, int mode) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
