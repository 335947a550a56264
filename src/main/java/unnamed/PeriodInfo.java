/*
 * Holds one period's owner window, duration and offset, and is reused as an out-parameter so
 * lookups allocate nothing.
 */
package unnamed;

/**
 * One period of a timeline, filled in by MediaTimeline.getPeriod. Times are in microseconds; a
 * live period has no known duration.
 */
public final class PeriodInfo {
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;

    /**
     * Periods here carry no ads, so an ad's duration is always unset.
     */
    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        return MediaUtil.TIME_UNSET;
    }
}
