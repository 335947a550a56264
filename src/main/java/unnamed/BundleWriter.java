/*
 * Implementations get the Bundle as an Object and must cast it.
 */
package unnamed;

/**
 * Writes its values into a target; the target is a Bundle.
 */
public interface BundleWriter {
    void apply(Object target);
}
