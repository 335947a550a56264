/*
 * Stands in for an internal part of the ads SDK: a provider of its dependency graphs that makes one
 * of several bindings, chosen by the mode number, from the inputs it is given.
 */
package unnamed;

public final class DispatcherFactory implements ValueSource {
    public DispatcherFactory(Object input1, Object input2, int mode) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
