/*
 * Stands in for an internal part of the ads SDK: the provider ActivityProvider under another graph
 * file's name.
 */
package unnamed;

public final class TripleFactory extends ActivityProvider {
    public TripleFactory(Object input1, Object input2, Object input3, int mode) {
        super(input1, input2, input3, mode);
    }
}
