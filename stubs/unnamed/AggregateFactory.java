/*
 * Stands in for an internal part of the ads SDK: the provider ChainFactory under another graph
 * file's name.
 */
package unnamed;

public final class AggregateFactory extends ChainFactory {
    public AggregateFactory(Object input1, int mode) {
        super(input1, mode);
    }
}
