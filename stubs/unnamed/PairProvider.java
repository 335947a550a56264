/*
 * Stands in for an internal part of the ads SDK: a graph provider whose mode picks the binding.
 */
package unnamed;

public final class PairProvider implements ValueSource {
    public PairProvider(Object input1, Object input2, int mode) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
