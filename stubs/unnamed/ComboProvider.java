/*
 * Stands in for an internal part of the ads SDK: a provider of its dependency graphs that makes one
 * of several bindings, chosen by the mode number, from the inputs it is given.
 */
package unnamed;

public class ComboProvider implements ValueSource {
    public ComboProvider(Object input1, Object input2, Object input3, Object input4, Object input5,
            int mode) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
