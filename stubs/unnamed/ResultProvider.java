/*
 * Stands in for an internal part of the ads SDK: a graph provider built from the given inputs.
 */
package unnamed;

public final class ResultProvider implements ValueSource {
    public ResultProvider(Object input1, Object input2, Object input3, Object input4, Object input5,
            Object input6, Object input7, Object input8, Object input9, Object input10,
            Object input11) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
