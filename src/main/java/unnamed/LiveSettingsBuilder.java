/*
 * Callers set the five public fields directly and then call build(), which returns a new
 * LiveSettings with no fields on every call.
 */
package unnamed;

/**
 * Builds a media item's live settings. Offsets are in milliseconds; unset values are
 * Long.MIN_VALUE + 1 and -Float.MAX_VALUE. A radio stream plays live as it comes, so none is kept.
 */
public final class LiveSettingsBuilder {
    public long targetOffsetMs;
    public long minOffsetMs;
    public long maxOffsetMs;
    public float minPlaybackSpeed;
    public float maxPlaybackSpeed;

    public final LiveSettings build() {
        return new LiveSettings();
    }
}
