/*
 * Stands in for an internal part of the ads SDK: the provider SignalProvider under the name another
 * graph file gives it (the same inputs and modes).
 */
package unnamed;

public final class ContextBoundFactory extends SignalProvider {
    public ContextBoundFactory(Object input1, int mode) {
        super(input1, mode);
    }
}
