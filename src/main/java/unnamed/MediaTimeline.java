/*
 * Subclasses supply six index and uid lookups, and the base class builds navigation on them:
 * first, last, next and previous windows under the repeat modes, and mapping a window position to
 * a period uid and offset. EMPTY has no windows and throws on every index lookup. Equality and
 * hashing read only the window count and the period uids.
 */
package unnamed;

import android.util.Pair;

/**
 * A timeline of windows and periods. Two timelines are equal when they hold as many windows and
 * the same period uids.
 */
public abstract class MediaTimeline {
    /**
     * Every index lookup throws because no index is valid, while getIndexOfPeriod reports -1.
     */
    public static final MediaTimeline EMPTY = new MediaTimeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
            return 0;
        }

        @Override
        public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return -1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            throw new IndexOutOfBoundsException();
        }
    };

    public abstract int getWindowCount();

    public abstract WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /**
     * Shuffle does not change the order, so the first window is 0 and the last is getWindowCount()
     * - 1; both are -1 when the timeline is empty.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    /**
     * Repeat mode 0 is off, 1 repeats the window and 2 repeats the whole timeline.
     */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // Repeat-one stays on the same window before any end check.
        if (repeatMode == 1) {
            return windowIndex;
        }
        // With 3 windows at index 2, repeat off gives -1 and repeat-all wraps to 0; any other
        // index steps forward by one.
        if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
            return repeatMode == 2 ? getFirstWindowIndex(shuffleModeEnabled) : -1;
        }
        return windowIndex + 1;
    }

    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        // The mirror case: at index 0 of 3, repeat-all wraps to 2.
        if (windowIndex == getFirstWindowIndex(shuffleModeEnabled)) {
            return repeatMode == 2 ? getLastWindowIndex(shuffleModeEnabled) : -1;
        }
        return windowIndex - 1;
    }

    public PeriodInfo getPeriodByUid(Object uid, PeriodInfo period) {
        // An unknown uid passes -1 on to getPeriod, which decides what that gives.
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    /**
     * Maps a position in a window to its period uid and the position in that period. An unset
     * position means the window's default position. The period is filled with its uid.
     */
    public final Pair<Object, Long> getPeriodPositionUs(WindowInfo window, PeriodInfo period, int windowIndex, long windowPositionUs) {
        // The projection argument is 0, and the filled window supplies the period range and the
        // default position.
        getWindow(windowIndex, window, 0L);
        if (windowPositionUs == MediaUtil.TIME_UNSET) {
            windowPositionUs = window.defaultPositionUs;
        }
        int periodIndex = window.firstPeriodIndex;
        getPeriod(periodIndex, period, true);
        // Walks forward while the position lies at or past the current period's end; an unset
        // duration or the window's last period ends the walk.
        while (periodIndex < window.lastPeriodIndex && period.durationUs != MediaUtil.TIME_UNSET
                && windowPositionUs >= period.positionInWindowUs + period.durationUs) {
            getPeriod(++periodIndex, period, true);
        }
        // With two 10,000,000 µs periods at 0 and 10,000,000, window position 15,000,000 lands in
        // the second period at 5,000,000.
        return Pair.create(period.uid, windowPositionUs - period.positionInWindowUs);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaTimeline)) {
            return false;
        }
        final MediaTimeline other = (MediaTimeline) o;
        // Counts are checked first, so the uid loop never reads an index the other timeline lacks.
        if (other.getWindowCount() != getWindowCount() || other.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        for (int i = 0; i < getPeriodCount(); i++) {
            if (!getUidOfPeriod(i).equals(other.getUidOfPeriod(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the window count and mixes in each uid's hash, so equal timelines hash
        // alike.
        int hash = getWindowCount();
        for (int i = 0; i < getPeriodCount(); i++) {
            hash = hash * 31 + getUidOfPeriod(i).hashCode();
        }
        return hash;
    }
}
