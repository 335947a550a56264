/*
 * Fixed-value provider: get always returns the object given at construction, null included.
 */
package unnamed;

/**
 * A provider that holds one value and returns it.
 */
public final class ValueHolder implements ValueSource {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
