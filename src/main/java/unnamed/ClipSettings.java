/*
 * Built only from a ClipBuilder, through its single constructor.
 */
package unnamed;

/**
 * A media item's clipping, from a ClipBuilder.
 */
public final class ClipSettings {
    public ClipSettings(ClipBuilder builder) {
    }
}
