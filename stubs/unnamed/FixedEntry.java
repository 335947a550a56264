/*
 * Stands in for an internal part of the ads SDK: the provider CleanupHook under the name another
 * graph file gives it (the same inputs and modes).
 */
package unnamed;

public final class FixedEntry extends CleanupHook {
    public FixedEntry(int mode) {
        super(mode);
    }
}
