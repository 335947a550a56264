/*
 * Wraps the offset children as it is built and keeps all of them in one array.
 */
package unnamed;

/**
 * One period of a MergedMediaSource: the matching period of every child, played together. A child
 * period with a time offset other than 0 is wrapped in a ForwardingMediaPeriod.
 */
public final class MergingMediaPeriod implements MediaPeriod {
    public final MediaPeriod[] periods;

    public MergingMediaPeriod(long[] periodTimeOffsetsUs, MediaPeriod[] periods) {
        // The caller's array is kept and filled in place, so it holds the wrappers afterwards;
        // periodTimeOffsetsUs needs at least as many entries.
        this.periods = periods;
        for (int i = 0; i < periods.length; i++) {
            if (periodTimeOffsetsUs[i] != 0) {
                periods[i] = new ForwardingMediaPeriod(periods[i], periodTimeOffsetsUs[i]);
            }
        }
    }
}
