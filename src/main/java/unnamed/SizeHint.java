/*
 * Holds one int, fixed at construction.
 */
package unnamed;

/**
 * The expected size of a collection to be built.
 */
public final class SizeHint {
    public final int expectedSize;

    public SizeHint(int expectedSize) {
        this.expectedSize = expectedSize;
    }
}
