/*
 * A mutable holder for a DRM license uri and scheme UUID, both null until set.
 */
package unnamed;

import android.net.Uri;

import java.util.UUID;

/**
 * Builds a media item's DRM settings: a license uri needs a scheme.
 */
public final class DrmBuilder {
    public Uri licenseUri;
    public UUID scheme;
}
