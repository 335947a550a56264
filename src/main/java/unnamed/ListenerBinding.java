/*
 * Holds a parent and a callback, set once at construction, together with a target class fixed to
 * BindingTarget.
 */
package unnamed;

public final class ListenerBinding {
    public final BindingCallback callback;
    public final BindingParent parent;
    public final Class targetClass;

    public ListenerBinding(BindingParent parent, BindingCallback targetListener) {
        this.targetClass = BindingTarget.class;
        this.callback = targetListener;
        this.parent = parent;
    }
}
