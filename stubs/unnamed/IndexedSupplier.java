/*
 * Stands in for an internal part of the ads SDK: the provider TimerProvider under the name another
 * graph file gives it (the same inputs and modes).
 */
package unnamed;

public final class IndexedSupplier extends TimerProvider {
    public IndexedSupplier(int mode) {
        super(mode);
    }
}
