/*
 * Mutable holder that a timeline fills on each query: the window's tag, its default start position
 * in microseconds, and its first and last period indexes.
 */
package unnamed;

/**
 * One window of a timeline, filled in by MediaTimeline.getWindow. A child timeline with a single
 * window tags it with placeholderTag.
 */
public final class WindowInfo {
    public static final Object placeholderTag = new Object();
    public Object tag;
    public long defaultPositionUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
}
