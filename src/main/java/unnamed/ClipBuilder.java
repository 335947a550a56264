package unnamed;

/**
 * Builds a media item's clipping; left as it is, the whole item plays.
 */
public final class ClipBuilder {
}
