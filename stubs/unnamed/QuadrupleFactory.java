/*
 * Stands in for an internal part of the ads SDK: the provider ComponentProvider under another graph
 * file's name.
 */
package unnamed;

public final class QuadrupleFactory extends ComponentProvider {
    public QuadrupleFactory(Object input1, Object input2, Object input3, Object input4, int mode) {
        super(input1, input2, input3, input4, mode);
    }
}
