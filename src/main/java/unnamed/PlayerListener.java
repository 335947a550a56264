/*
 * Every method has an empty default body, so an implementer overrides only the callbacks it needs.
 * Reasons and states arrive as bare ints, so a handler compares them with the numbers listed on
 * each method.
 */
package unnamed;

/**
 * Receives the player's events on the app thread. Every method does nothing unless overridden.
 */
public interface PlayerListener {
    /**
     * The timeline changed; reason 0 is a playlist change, 1 a source update.
     */
    default void onTimelineChanged(int reason) {
    }

    /**
     * playWhenReady changed; reason 1 is the user's request, 2 a loss of audio focus.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    /**
     * 1 idle, 2 buffering, 3 ready, 4 ended.
     */
    default void onPlaybackStateChanged(int state) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onPlayerError(Exception error) {
    }

    /**
     * Both arguments arrive in one call, so a handler sees the groups and the selection from the
     * same change.
     */
    default void onTracksChanged(TrackGroupList trackGroups, TrackSelection trackSelection) {
    }
}
