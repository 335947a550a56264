/*
 * The source comes with its timeline, so one callback can serve several sources.
 */
package unnamed;

/**
 * Told each time a prepared media source has a new timeline.
 */
public interface SourceInfoCallback {
    void onSourceInfoRefreshed(MediaSource source, MediaTimeline timeline);
}
