/*
 * The constructor takes seven load settings but stores only uri and mimeType; the rest are dropped
 * on entry.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Where a media item is loaded from: its uri and MIME type (null when unknown). DRM, stream keys,
 * cache key, subtitles and tag do not apply to a radio stream and are not kept.
 */
public final class PlaybackProperties {
    public final Uri uri;
    public final String mimeType;

    public PlaybackProperties(Uri uri, String mimeType, DrmSettings drmSettings, List streamKeys, String customCacheKey, List subtitles, Object tag) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
