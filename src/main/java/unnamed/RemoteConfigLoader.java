/*
 * Wraps a raw HashMap keyed by class, and resolve does a plain lookup: an absent type and a type
 * mapped to null both give null.
 */
package unnamed;

import java.util.HashMap;

/**
 * The component runtime's container: components by the class they are registered under.
 */
public final class RemoteConfigLoader {
    public final HashMap components = new HashMap();

    /**
     * The component registered under type, or null if there is none.
     */
    public final Object resolve(Class type) {
        return components.get(type);
    }
}
