/*
 * The position comes from getPosition, and the speed is set and read as a PlaybackSpeed.
 */
package unnamed;

/**
 * A source of the playback position in microseconds, running at a playback speed.
 */
public interface Clock {
    void setPlaybackParameters(PlaybackSpeed playbackParameters);

    long getPosition();

    PlaybackSpeed getPlaybackParameters();
}
