/*
 * Stands in for an internal part of the ads SDK: the provider AdapterProvider under another graph
 * file's name.
 */
package unnamed;

public final class SessionProviderFactory extends AdapterProvider {
    public SessionProviderFactory(Object input1, Object input2, Object input3, Object input4,
            Object input5, Object input6, Object input7, Object input8, Object input9,
            Object input10, Object input11, Object input12, Object input13, int mode) {
        super(input1, input2, input3, input4, input5, input6, input7, input8, input9, input10,
                input11, input12, input13, mode);
    }
}
