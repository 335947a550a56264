/*
 * Stands in for an internal part of the ads SDK: the provider CleanupHook under another graph
 * file's name.
 */
package unnamed;

public final class FixedEntry extends CleanupHook {
    public FixedEntry(int mode) {
        super(mode);
    }
}
