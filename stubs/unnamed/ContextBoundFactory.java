/*
 * Stands in for an internal part of the ads SDK: the provider SignalProvider under another graph
 * file's name.
 */
package unnamed;

public final class ContextBoundFactory extends SignalProvider {
    public ContextBoundFactory(Object input1, int mode) {
        super(input1, mode);
    }
}
