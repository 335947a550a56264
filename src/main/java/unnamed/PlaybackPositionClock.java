package unnamed;

import android.os.SystemClock;

/**
 * A {@link Clock} implementation that tracks the playback position of a player using a playback
 * speed.
 */
public final class PlaybackPositionClock implements Clock {

    /**
     * startTime is elapsedRealtime in milliseconds, while accumulatedTime is the position in
     * microseconds.
     */
    public long startTime;
    public long accumulatedTime;
    public boolean running;
    public PlaybackSpeed playbackParameters = PlaybackSpeed.DEFAULT;

    /**
     * Sets the base position for computing the playback position provided by {@link #getPosition()}.
     *
     * @param baseUs The base position.
     */
    public final void setBasePosition(long baseUs) {
        // Restarting the timer while running keeps time from before this call from being added
        // twice.
        accumulatedTime = baseUs;
        if (running) {
            startTime = SystemClock.elapsedRealtime();
        }
    }

    // Clock implementation.
    @Override
    public final void setPlaybackParameters(PlaybackSpeed playbackParameters) {
        if (running) {
            // Rebases first, so time already elapsed counts at the old speed.
            setBasePosition(getPosition());
        }
        this.playbackParameters = playbackParameters;
    }

    /**
     * Starts the clock. Does nothing if the clock is already started.
     */
    public final void start() {
        if (!running) {
            startTime = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    /**
     * Stops the clock. Does nothing if the clock is already stopped.
     */
    public final void stop() {
        if (running) {
            // The position is captured before running goes false, because only a running clock
            // adds elapsed time.
            setBasePosition(getPosition());
            running = false;
        }
    }

    @Override
    public final long getPosition() {
        long positionUs = accumulatedTime;
        if (running) {
            long elapsedSinceStartMs = SystemClock.elapsedRealtime() - startTime;
            PlaybackSpeed playbackParameters = this.playbackParameters;
            // At speed 1, the speed until one is set, 1500 ms elapsed adds 1,500,000 us.
            positionUs += playbackParameters.speed == 1.0F
                    ? MediaUtil.msToUs(elapsedSinceStartMs)
                    : elapsedSinceStartMs * playbackParameters.scaledUsPerMs;
        }
        return positionUs;
    }

    @Override
    public final PlaybackSpeed getPlaybackParameters() {
        return playbackParameters;
    }
}
