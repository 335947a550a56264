/*
 * Answers every timeline query with its one window and one period, so a player sees a single
 * stream that starts at 0 and has no end.
 */
package unnamed;

/**
 * The timeline of one live stream: a single window holding a single period of unknown duration,
 * played from its start.
 */
public final class LiveStreamTimeline extends MediaTimeline {
    /**
     * A new Object per timeline, so two timelines never share a uid and MediaTimeline.equals tells
     * them apart.
     */
    public final Object periodUid = new Object();

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        // Any windowIndex fills this same window, and its default position of 0 makes an unset
        // start position play from the beginning.
        window.tag = WindowInfo.placeholderTag;
        window.defaultPositionUs = 0L;
        window.firstPeriodIndex = 0;
        window.lastPeriodIndex = 0;
        return window;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        period.uid = setIds ? periodUid : null;
        period.windowIndex = 0;
        // An unset duration stops getPeriodPositionUs from moving past this period.
        period.durationUs = MediaUtil.TIME_UNSET;
        period.positionInWindowUs = 0L;
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        return periodUid.equals(uid) ? 0 : -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        return periodUid;
    }
}
