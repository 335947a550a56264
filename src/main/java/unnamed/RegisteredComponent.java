/*
 * Holds a single factory reference, which is final and so cannot be replaced after construction.
 */
package unnamed;

/**
 * A component known to the runtime, with the factory that makes it.
 */
public final class RegisteredComponent {
    public final ComponentFactory factory;

    public RegisteredComponent(ComponentFactory factory) {
        this.factory = factory;
    }
}
