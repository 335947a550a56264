package unnamed;

/**
 * Collects media metadata (title, artist and the like) from metadata entries.
 */
public final class MetadataBuilder {
}
