/*
 * getValueAt turns a time into a speed factor from fields the scroller sets. A stopTime below 0
 * marks a ramp that has not been stopped yet.
 */
package unnamed;

/**
 * The speed ramp of ListAutoScroller, in animation time (ms). From startTime it rises from 0 to 1
 * over rampUpDuration; once stopped at stopTime it falls from stopValue to 0 over
 * effectiveRampDown. targetVelocityX and targetVelocityY are the full speeds in px/ms, and
 * deltaTime is when the last scroll step ran.
 */
public final class ScrollRamp {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public int rampUpDuration;
    public int rampDownDuration;
    public int effectiveRampDown;
    public float stopValue;
    public float targetVelocityX;
    public float targetVelocityY;

    public final float getValueAt(long timeMs) {
        if (timeMs < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || timeMs < stopTime) {
            // With startTime 1000 and rampUpDuration 500, time 1250 gives 250 / 500 = 0.5, and any
            // time from 1500 on gives 1.
            return fraction(timeMs - startTime, rampUpDuration);
        }
        // With stopTime 2000, stopValue 0.8 and effectiveRampDown 400, time 2200 gives 0.8 × (1 −
        // 0.5) = 0.4, and time 2400 gives 0.
        return stopValue * (1.0f - fraction(timeMs - stopTime, effectiveRampDown));
    }

    /**
     * How much of duration has elapsed, from 0 to 1; all of it when duration is 0.
     */
    public static float fraction(long elapsed, int duration) {
        // The result is capped at 1; elapsed is never negative here, because getValueAt returns 0
        // before startTime and uses this only from stopTime on.
        return duration <= 0 ? 1.0f : Math.min(1.0f, (float) elapsed / duration);
    }
}
