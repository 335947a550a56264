/*
 * The constructor reads nothing from the builder, so instances carry no state.
 */
package unnamed;

/**
 * A media item's DRM settings, from a DrmBuilder with a scheme.
 */
public final class DrmSettings {
    public DrmSettings(DrmBuilder builder) {
    }
}
