package unnamed;

/**
 * The class every ListenerBinding names as its target.
 */
public interface BindingTarget {
}
