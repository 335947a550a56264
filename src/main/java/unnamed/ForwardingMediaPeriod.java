/*
 * Stores the wrapped period and its offset in microseconds; both are fixed at construction.
 */
package unnamed;

/**
 * A child's period seen shifted by timeOffsetUs; mediaPeriod is the period the child made.
 */
public final class ForwardingMediaPeriod implements MediaPeriod {
    public final MediaPeriod mediaPeriod;
    public final long timeOffsetUs;

    public ForwardingMediaPeriod(MediaPeriod mediaPeriod, long timeOffsetUs) {
        this.mediaPeriod = mediaPeriod;
        this.timeOffsetUs = timeOffsetUs;
    }
}
