/*
 * Stands in for an internal part of the ads SDK: a graph provider whose mode picks the binding.
 */
package unnamed;

public final class AuctionFactory implements ValueSource {
    public AuctionFactory(Object input1, Object input2, int mode) {
    }

    @Override
    public final Object get() {
        // Always null here; the inputs and mode are dropped.
        return null;
    }
}
