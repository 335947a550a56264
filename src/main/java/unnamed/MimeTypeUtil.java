/*
 * Maps a MIME type to a track type by its top-level prefix alone.
 */
package unnamed;

/**
 * MIME type helpers.
 */
public final class MimeTypeUtil {
    /**
     * 1 for "audio/...", 2 for "video/...", 3 for "text/...", -1 for anything else or null.
     */
    public static int getTrackType(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        // Matching is case-sensitive, so "Audio/mpeg" gives -1.
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (mimeType.startsWith("video/")) {
            return 2;
        }
        return mimeType.startsWith("text/") ? 3 : -1;
    }
}
