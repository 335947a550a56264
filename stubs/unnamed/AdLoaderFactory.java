/*
 * Stands in for an internal part of the ads SDK: a graph provider whose mode picks the binding.
 */
package unnamed;

public final class AdLoaderFactory implements ValueSource {
    public AdLoaderFactory(Object input1, Object input2, Object input3, Object input4,
            Object input5, Object input6, Object input7, Object input8, Object input9, int mode) {
    }

    public AdLoaderFactory(Object input1, Object input2, Object input3, Object input4,
            Object input5, Object input6, Object input7, Object input8, Object input9,
            Object input10, Object input11, Object input12, Object input13, int mode) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
