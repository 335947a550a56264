/*
 * Stands in for an internal part of the ads SDK: a graph provider whose mode picks the binding.
 */
package unnamed;

public class CleanupHook implements ValueSource {
    public CleanupHook(int mode) {
    }

    @Override
    public final Object get() {
        // Always null here; the mode is dropped.
        return null;
    }
}
