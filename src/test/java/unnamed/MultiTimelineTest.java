/*
 * Checks how MultiTimeline joins the timelines of several children into one playlist, using
 * ShuffleIndices for the shuffled play order, and checks PlaybackPositionClock. The helper
 * playlist wraps Child timelines, tagging them c0, c1 and so on. This lets global window and
 * period numbers, period uids pairing a child's tag with its own uid, and walks between windows be
 * checked against hand-counted values, including children with no windows.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;

import java.time.Duration;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTimelineTest {
    /**
     * A child timeline whose window k holds periodsPerWindow[k] periods of one second each.
     */
    static final class Child extends MediaTimeline {
        final int[] periodsPerWindow;
        /**
         * The period count is the sum of the window sizes; Child(2, 1) has two windows and three
         * periods.
         */
        final int periodCount;

        Child(int... periodsPerWindow) {
            this.periodsPerWindow = periodsPerWindow;
            this.periodCount = Arrays.stream(periodsPerWindow).sum();
        }

        @Override
        public int getWindowCount() {
            return periodsPerWindow.length;
        }

        @Override
        public WindowInfo getWindow(int windowIndex, WindowInfo window, long projectionUs) {
            int first = 0;
            for (int k = 0; k < windowIndex; k++) {
                first += periodsPerWindow[k];
            }
            window.tag = WindowInfo.placeholderTag;
            window.firstPeriodIndex = first;
            window.lastPeriodIndex = first + periodsPerWindow[windowIndex] - 1;
            window.defaultPositionUs = 0L;
            return window;
        }

        @Override
        public int getPeriodCount() {
            return periodCount;
        }

        @Override
        public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
            int window = 0;
            int first = 0;
            while (periodIndex >= first + periodsPerWindow[window]) {
                first += periodsPerWindow[window++];
            }
            period.uid = setIds ? "p" + periodIndex : null;
            period.windowIndex = window;
            period.durationUs = 1_000_000L;
            period.positionInWindowUs = (periodIndex - first) * 1_000_000L;
            return period;
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            for (int i = 0; i < periodCount; i++) {
                if (("p" + i).equals(uid)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            return "p" + periodIndex;
        }
    }

    private static MultiTimeline playlist(int[] order, MediaTimeline... children) {
        final SourceInfo[] infos = new SourceInfo[children.length];
        for (int i = 0; i < children.length; i++) {
            infos[i] = new SourceInfo("c" + i, children[i]);
        }
        // The seeded Random keeps any shuffle that ShuffleIndices draws the same on every run.
        return new MultiTimeline(Arrays.asList(infos), new ShuffleIndices(order, new Random(1)));
    }

    @Test
    public void childrenAreNumberedAfterOneAnotherAcrossAnEmptyChild() {
        // Child 0: windows of 2 and 1 periods; child 1: empty; child 2: one window, one period.
        final MultiTimeline timeline = playlist(new int[] {0, 1, 2}, new Child(2, 1), new Child(), new Child(1));
        // Child 0 gives windows 0–1 and periods 0–2, child 1 adds nothing, and child 2 gives
        // window 2 and period 3.
        assertEquals(3, timeline.getWindowCount());
        assertEquals(4, timeline.getPeriodCount());
        // windowCount holds the window count, as Main reads it.
        assertEquals(3, timeline.windowCount);

        final WindowInfo window = timeline.getWindow(2, new WindowInfo(), 0L);
        assertEquals("c2", window.tag);
        assertEquals(3, window.firstPeriodIndex);
        assertEquals(3, window.lastPeriodIndex);

        final PeriodInfo period = timeline.getPeriod(3, new PeriodInfo(), true);
        assertEquals(Pair.create("c2", "p0"), period.uid);
        assertEquals(2, period.windowIndex);
        assertEquals(Pair.create("c0", "p1"), timeline.getUidOfPeriod(1));
        assertEquals(3, timeline.getIndexOfPeriod(Pair.create("c2", "p0")));
        // c1 has no periods, so any uid inside it is unknown and gives -1.
        assertEquals(-1, timeline.getIndexOfPeriod(Pair.create("c1", "p0")));
        assertEquals(1, timeline.getPeriodByUid(Pair.create("c0", "p2"), new PeriodInfo()).windowIndex);
    }

    @Test
    public void windowWalksSkipEmptyChildrenAndFollowRepeatAndShuffle() {
        final MultiTimeline timeline = playlist(new int[] {2, 0, 1}, new Child(1, 1), new Child(), new Child(1));
        // Window 2 is the last one. With a second argument of 0 it has no next window (-1), and
        // with 2 the walk wraps to 0. Going back from window 2 crosses the empty child to window
        // 1.
        assertEquals(0, timeline.getFirstWindowIndex(false));
        assertEquals(2, timeline.getLastWindowIndex(false));
        assertEquals(2, timeline.getNextWindowIndex(1, 0, false));
        assertEquals(-1, timeline.getNextWindowIndex(2, 0, false));
        assertEquals(0, timeline.getNextWindowIndex(2, 2, false));
        assertEquals(1, timeline.getPreviousWindowIndex(2, 0, false));
        assertEquals(2, timeline.getPreviousWindowIndex(0, 2, false));
        // Shuffled: child 2 plays first, then child 0, and the empty child 1 is skipped.
        assertEquals(2, timeline.getFirstWindowIndex(true));
        assertEquals(0, timeline.getNextWindowIndex(2, 0, true));
        assertEquals(-1, timeline.getNextWindowIndex(1, 0, true));
        assertEquals(1, timeline.getLastWindowIndex(true));
        assertEquals(2, timeline.getPreviousWindowIndex(0, 0, true));
    }

    @Test
    public void aWindowPositionMapsToItsPeriod() {
        final MultiTimeline timeline = playlist(new int[] {0}, new Child(2));
        // 1.5 s falls in p1, which covers 1 to 2 s, at 500,000 µs into it.
        final Pair position = timeline.getPeriodPositionUs(new WindowInfo(), new PeriodInfo(), 0, 1_500_000L);
        assertEquals(Pair.create("c0", "p1"), position.first);
        assertEquals(500_000L, position.second);
    }

    @Test
    public void aNewStationStartsAtItsStreamsDefaultPosition() {
        // What a fresh engine does for one station: an empty order widened by one, one child.
        final ShuffleIndices order = new ShuffleIndices(new int[0], new Random(3)).cloneAndInsert(1);
        assertArrayEquals(new int[] {0}, order.shuffled);
        final LiveStreamTimeline stream = new LiveStreamTimeline();
        final MultiTimeline timeline = new MultiTimeline(Arrays.asList(new SourceInfo("holder", stream)), order);
        // Asking for MediaUtil.TIME_UNSET yields position 0 in the stream's single period.
        final Pair position = timeline.getPeriodPositionUs(new WindowInfo(), new PeriodInfo(), timeline.getFirstWindowIndex(false), MediaUtil.TIME_UNSET);
        assertEquals(Pair.create("holder", stream.periodUid), position.first);
        assertEquals(0L, position.second);
        // The playback thread builds its own playlist from the same uids and timelines: equal.
        final MultiTimeline other = new MultiTimeline(Arrays.asList(new SourceInfo("holder", stream)), order);
        assertEquals(timeline, other);
        assertNotEquals(timeline, new MultiTimeline(Arrays.asList(new SourceInfo("other", stream)), order));
    }

    @Test
    public void aClockStartedBeforeItsSpeedIsSetRunsAtNormalSpeedUntilSetAnew() {
        final PlaybackPositionClock clock = new PlaybackPositionClock();
        clock.setBasePosition(1_000_000L);
        clock.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // A base of 1,000,000 µs plus 1.5 s at speed 1 gives 2,500,000 µs; the next second at
        // speed 2.0 adds 2,000,000 µs, giving 4,500,000 µs.
        assertEquals(2_500_000L, clock.getPosition());
        clock.setPlaybackParameters(new PlaybackSpeed(2.0F));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(4_500_000L, clock.getPosition());
    }

    @Test
    public void insertingShiftsTheOldChildrenAndKeepsTheInverse() {
        final ShuffleIndices order = new ShuffleIndices(new int[] {1, 0}, new Random(7)).cloneAndInsert(2);
        // Inserting two new entries into an order of two gives four entries, a permutation of 0 to
        // 3.
        assertEquals(4, order.shuffled.length);
        final int[] sorted = order.shuffled.clone();
        Arrays.sort(sorted);
        assertArrayEquals(new int[] {0, 1, 2, 3}, sorted);
        // The old children 1 and 0 are now 3 and 2, still in that order.
        assertEquals(true, order.indexInShuffled[3] < order.indexInShuffled[2]);
        // indexInShuffled is the inverse of shuffled: reading the slot of child i gives back i.
        for (int i = 0; i < 4; i++) {
            assertEquals(i, order.shuffled[order.indexInShuffled[i]]);
        }
    }
}
