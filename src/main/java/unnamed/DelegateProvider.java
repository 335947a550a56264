/*
 * Forwards every get() to a delegate assigned later, so the provider can be handed out before its
 * target exists.
 */
package unnamed;

/**
 * Provides what its delegate provides; the delegate is set once, after the provider was handed on.
 */
public final class DelegateProvider implements ValueSource {
    public ValueSource delegate;

    @Override
    public final Object get() {
        // Calling get() before delegate is assigned throws a NullPointerException.
        return delegate.get();
    }
}
