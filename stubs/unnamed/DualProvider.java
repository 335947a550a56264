/*
 * Stands in for an internal part of the ads SDK: the provider CollectorProvider under another graph
 * file's name.
 */
package unnamed;

public final class DualProvider extends CollectorProvider {
    public DualProvider(Object input1, Object input2, int mode) {
        super(input1, input2, mode);
    }
}
