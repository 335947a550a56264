package unnamed;

/**
 * The callback a ListenerBinding holds.
 */
public interface BindingCallback {
}
