package unnamed;

/**
 * The parent a ListenerBinding belongs to.
 */
public interface BindingParent {
}
