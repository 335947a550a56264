/*
 * Stores a speed and its rounded microseconds per millisecond; 1.0 gives 1000 and 1.5 gives 1500.
 */
package unnamed;

/**
 * Playback speed; scaledUsPerMs is the microseconds of media played per millisecond.
 */
public final class PlaybackSpeed {
    public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1.0F);
    public final float speed;
    public final int scaledUsPerMs;

    public PlaybackSpeed(float speed) {
        this.speed = speed;
        this.scaledUsPerMs = Math.round(speed * 1000.0F);
    }
}
