/*
 * Stands in for an internal part of the ads SDK: the provider TimerProvider under another graph
 * file's name.
 */
package unnamed;

public final class IndexedSupplier extends TimerProvider {
    public IndexedSupplier(int mode) {
        super(mode);
    }
}
