/*
 * A constant provider: get() returns the object given at construction every time, whatever the
 * mode.
 */
package unnamed;

/**
 * Provides one given object (mode 8: a form's configuration; otherwise the application context).
 */
public final class InstanceFactory implements ValueSource {
    public final Object instance;
    public final int mode;

    public InstanceFactory(Object instance, int mode) {
        this.instance = instance;
        this.mode = mode;
    }

    @Override
    public final Object get() {
        return instance;
    }
}
