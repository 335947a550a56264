package unnamed;

/**
 * Marks a value that can be stored in a Bundle and rebuilt by its type's creator.
 */
public interface BundleConvertible {
}
