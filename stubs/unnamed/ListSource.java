/*
 * Stands in for an internal part of the ads SDK: the provider ChainFactory under another graph
 * file's name.
 */
package unnamed;

public final class ListSource extends ChainFactory {
    public ListSource(Object input1, int mode) {
        super(input1, mode);
    }
}
