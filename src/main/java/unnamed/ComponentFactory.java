/*
 * Called with a RemoteConfigLoader; it returns the component as an Object for the caller to cast.
 */
package unnamed;

/**
 * Makes a component, resolving what it depends on from the container.
 */
public interface ComponentFactory {
    Object create(RemoteConfigLoader loader);
}
