/*
 * A single abstract method, so a lambda can implement it.
 */
package unnamed;

/**
 * Finds a service entry by index and key.
 */
public interface ServiceLookup {
    ServiceEntry lookup(int index, String key);
}
