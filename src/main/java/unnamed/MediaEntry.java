/*
 * Only properties is stored; the other four constructor arguments are read by nothing, so any
 * value, null included, gives the same entry.
 */
package unnamed;

/**
 * One media item. Of its id, clipping, live settings and metadata only where it is loaded from is
 * kept, since that is all a radio stream needs.
 */
public final class MediaEntry {
    public final PlaybackProperties properties;

    public MediaEntry(String mediaId, ClipSettings clipSettings, PlaybackProperties properties, LiveSettings liveSettings, MediaInfo mediaInfo) {
        this.properties = properties;
    }
}
