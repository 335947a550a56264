/*
 * Stands in for an internal part of the ads SDK: the provider ContextProvider under another graph
 * file's name.
 */
package unnamed;

public final class TransportFactory extends ContextProvider {
    public TransportFactory(Object input1, Object input2, Object input3, Object input4,
            Object input5, int mode) {
        super(input1, input2, input3, input4, input5, mode);
    }

    public TransportFactory(Object input1, Object input2, Object input3, Object input4,
            Object input5) {
        super(input1, input2, input3, input4, input5);
    }
}
