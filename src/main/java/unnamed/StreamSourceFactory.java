/*
 * An entry without playback properties still gets a StreamSource, on Uri.EMPTY with no MIME type,
 * so callers never receive null.
 */
package unnamed;

import android.net.Uri;

/**
 * Makes the media source for a media item.
 */
public final class StreamSourceFactory {
    public final StreamSource createMediaSource(MediaEntry entry) {
        final PlaybackProperties properties = entry.properties;
        return properties == null ? new StreamSource(Uri.EMPTY, null) : new StreamSource(properties.uri, properties.mimeType);
    }
}
