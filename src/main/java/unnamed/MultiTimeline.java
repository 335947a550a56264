/*
 * Joins an ordered collection of child timelines into one timeline whose windows and periods are
 * numbered consecutively across children. The constructor records where each child's windows and
 * periods start, so a global index becomes a child plus a local index, and the child's answer is
 * shifted back by the same offset. Period uids are Pairs of a child uid and that child's own
 * period uid, resolved through childIndexByUid. Navigation skips empty children and, when z is
 * set, visits children in the order held by windowShuffleOrder instead of index order.
 */
package unnamed;

import android.util.Pair;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class MultiTimeline extends MediaTimeline {
    /**
     * Running totals of child window counts: entry k is the global index of child k's first
     * window. For window counts 2, 0, 3 it holds 0, 2, 2 and windowCount becomes 5. Empty children
     * share their start with the next child, so the array is sorted but not strictly.
     */
    public final int[] firstWindowIndexByChild;
    /**
     * Same running totals over period counts, read by the period lookups to find a child and turn
     * a global period index into a local one.
     */
    public final int[] firstPeriodIndexByChild;
    public final MediaTimeline[] childTimelines;
    /**
     * Uid of each child by position; it is the first half of every period uid Pair and replaces or
     * wraps window tags in getWindow.
     */
    public final Object[] childUids;
    /**
     * Maps a child uid to its position. If two entries share a uid, the later put overwrites the
     * earlier, so lookups find the last such child.
     */
    public final HashMap childIndexByUid;
    public final int windowCount;
    public final int periodCount;
    public final int childCount;
    public final ShuffleIndices windowShuffleOrder;

    public MultiTimeline(Collection collection, ShuffleIndices windowShuffleOrder) {
        this.windowShuffleOrder = windowShuffleOrder;
        // Taken from the length of windowShuffleOrder.shuffled, not from the collection. The child walks
        // index childTimelines with it, so both must have one slot per child.
        this.childCount = windowShuffleOrder.shuffled.length;

        int size = collection.size();
        this.firstPeriodIndexByChild = new int[size];
        this.firstWindowIndexByChild = new int[size];
        this.childTimelines = new MediaTimeline[size];
        this.childUids = new Object[size];
        this.childIndexByUid = new HashMap();

        Iterator it = collection.iterator();
        int iWTotal = 0;
        int iPTotal = 0;
        int iTotal = 0;
        while (it.hasNext()) {
            // Each element must be a ChildEntry, or the cast fails.
            ChildEntry ow = (ChildEntry)(it.next());

            this.childTimelines[iTotal] = ow.getTimeline();
            // Offsets are stored before this child's counts are added, so each child starts at the
            // total of all children before it.
            this.firstWindowIndexByChild[iTotal] = iWTotal;
            this.firstPeriodIndexByChild[iTotal] = iPTotal;

            iWTotal +=  this.childTimelines[iTotal].getWindowCount();
            iPTotal +=  this.childTimelines[iTotal].getPeriodCount();
            this.childUids[iTotal] = ow.getUid();
            this.childIndexByUid.put(this.childUids[iTotal], iTotal);

            iTotal++;
        }

        this.windowCount = iWTotal;
        this.periodCount = iPTotal;
    }

    @Override
    public final int getFirstWindowIndex(boolean z) {
        // With no children the result is -1, the value every lookup here uses for no window.
        if (this.childCount == 0) {
            return -1;
        }
        int windowIndex = 0;
        // With z, start from the child at the front of the shuffle order instead of child 0.
        if (z) {
            ShuffleIndices shuffleOrder = this.windowShuffleOrder;
            if (shuffleOrder.shuffled.length > 0) {
                windowIndex = shuffleOrder.shuffled[0];
            } else {
                windowIndex = -1;
            }
        }
        MediaTimeline firstTimeline;
        // Skip empty children in the same order getNextChildIndex follows; if it runs out, no
        // child has a window and -1 is returned.
        while (true) {
            firstTimeline = this.childTimelines[windowIndex];
            if (!firstTimeline.isEmpty()) {
                break;
            }
            windowIndex = getNextChildIndex(windowIndex, z);
            if (windowIndex == -1) {
                return -1;
            }
        }
        // The child's local first window is made global by adding its offset: with window counts
        // 2, 0, 3, child 2 starts at 2, so its local window 0 becomes 2.
        int firstWIndex = this.firstWindowIndexByChild[windowIndex];
        int firstWindow = firstTimeline.getFirstWindowIndex(z);

        return firstWindow + firstWIndex;
    }

    @Override
    public final int getIndexOfPeriod(Object o) {
        // Only Pair uids, as built by getUidOfPeriod and by getPeriod with z, can match; any other
        // object gives -1.
        if (!(o instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) o;
        Object first = pair.first;
        Object second = pair.second;
        // The first half names the child; an unknown child uid gives -1 without asking any child.
        Integer integer = (Integer)(this.childIndexByUid.get(first));
        int s = integer ==null ? -1 : integer;

        if (s == -1) {
            return -1;
        }

        int indexOfPeriod = this.childTimelines[s].getIndexOfPeriod(second);
        // A miss in the child stays -1; a hit is shifted by the child's first period index.
        return indexOfPeriod != -1 ? this.firstPeriodIndexByChild[s] + indexOfPeriod : -1;
    }

    @Override
    public final int getLastWindowIndex(boolean z) {
        int childIndex = this.childCount;
        if (childIndex == 0) {
            return -1;
        }
        if (z) {
            ShuffleIndices shuffleOrder = this.windowShuffleOrder;
            if (shuffleOrder.shuffled.length > 0) {
                childIndex = shuffleOrder.shuffled[shuffleOrder.shuffled.length - 1];
            } else {
                childIndex = -1;
            }
        } else {
            // Without z the search starts at the last child by index, childCount - 1.
            childIndex--;
        }
        MediaTimeline lastTimeline;
        while (true) {
            lastTimeline = this.childTimelines[childIndex];
            if (!lastTimeline.isEmpty()) {
                break;
            }
            childIndex = getPreviousChildIndex(childIndex, z);
            if (childIndex == -1) {
                return -1;
            }
        }
        // With window counts 2, 0, 3, child 2 starts at 2 and its local last window 2 becomes
        // global window 4.
        int lastWindowIndex = this.firstWindowIndexByChild[childIndex] + lastTimeline.getLastWindowIndex(z);
        return lastWindowIndex;
    }

    @Override
    public final int getNextWindowIndex(int i, int repeatMode, boolean z) {
        // The child found must be the one whose window range holds i, because i minus its first
        // window index is passed down as a local index. With window counts 2, 0, 3, window 3
        // belongs to child 2 and becomes local window 1.
        int childIndex = MediaUtil.binarySearchFloor(this.firstWindowIndexByChild, i + 1);
        int firstWindowIndexByChild = this.firstWindowIndexByChild[childIndex];
        MediaTimeline timelineStore = this.childTimelines[childIndex];
        // Mode 2 is passed down as 0 and handled here instead: the child only reports a successor
        // inside itself, and the jump back to the overall first window happens below once no later
        // child has a window. Other modes reach the child unchanged.
        int childRepeatMode = repeatMode == 2 ? 0 : repeatMode;
        int nextWindowIndex = timelineStore.getNextWindowIndex(i - firstWindowIndexByChild, childRepeatMode, z);
        if (nextWindowIndex != -1) {
            return firstWindowIndexByChild + nextWindowIndex;
        }
        // The child has no later window, so move to the next non-empty child and return its first
        // window shifted by that child's offset.
        int nextChildIndex = getNextChildIndex(childIndex, z);
        while (nextChildIndex != -1 && this.childTimelines[nextChildIndex].isEmpty()) {
            nextChildIndex = getNextChildIndex(nextChildIndex, z);
        }
        if (nextChildIndex != -1) {
            return this.firstWindowIndexByChild[nextChildIndex] + this.childTimelines[nextChildIndex].getFirstWindowIndex(z);
        }
        // Past the last child only mode 2 still gives a window, restarting from
        // getFirstWindowIndex with the same z.
        if (repeatMode == 2) {
            return getFirstWindowIndex(z);
        }
        return -1;
    }

    @Override
    public final PeriodInfo getPeriod(int i, PeriodInfo ik, boolean z) {

        // Finds the child by period offsets; the window index the child writes is local to that
        // child, so it is shifted by the child's first window index.
        int childIndex = MediaUtil.binarySearchFloor(this.firstPeriodIndexByChild, i + 1);
        int firstWindowIndex = this.firstWindowIndexByChild[childIndex];
        int firstPeriodIndex = this.firstPeriodIndexByChild[childIndex];
        MediaTimeline timelineStore = this.childTimelines[childIndex];
        timelineStore.getPeriod(i - firstPeriodIndex, ik, z);
        ik.windowIndex += firstWindowIndex;
        // With z the child's period uid becomes Pair(child uid, child period uid), the form
        // getIndexOfPeriod and getPeriodByUid take apart.
        if (z) {
            ik.uid = Pair.create(this.childUids[childIndex], ik.uid);
        }
        return ik;
    }

    @Override
    public final PeriodInfo getPeriodByUid(Object i, PeriodInfo ik) {
        // The uid must be such a Pair; its first half selects the child and its second half goes
        // to that child unchanged.
        Pair pair = (Pair)(i);
        Object first = pair.first;
        Object second = pair.second;

        Integer integer = (Integer)(this.childIndexByUid.get(first));
        int i1 = integer == null ? -1 : integer;

        int windowIndex = this.firstWindowIndexByChild[i1];
        this.childTimelines[i1].getPeriodByUid(second, ik);
        ik.windowIndex += windowIndex;
        // The caller's Pair is written back as the uid, so the result carries the combined form,
        // not the child's own uid.
        ik.uid = i;
        return ik;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public final int getPreviousWindowIndex(int i, int repeatMode, boolean z) {
        // Same child lookup as getNextWindowIndex, with mode 2 again passed down as 0.
        int childIndex = MediaUtil.binarySearchFloor(this.firstWindowIndexByChild, i + 1);
        int i2 = this.firstWindowIndexByChild[childIndex];
        MediaTimeline[] timelineStoreArr = this.childTimelines;
        int childRepeatMode = repeatMode == 2 ? 0 : repeatMode;
        int previousWindowIndex = timelineStoreArr[childIndex].getPreviousWindowIndex(i - i2, childRepeatMode, z);
        if (previousWindowIndex != -1) {
            return i2 + previousWindowIndex;
        }
        // Mirror of getNextWindowIndex: step back to the nearest earlier non-empty child and take
        // its last window; past the first child, mode 2 continues at getLastWindowIndex.
        int previousChildIndex = getPreviousChildIndex(childIndex, z);
        while (previousChildIndex != -1 && this.childTimelines[previousChildIndex].isEmpty()) {
            previousChildIndex = getPreviousChildIndex(previousChildIndex, z);
        }
        if (previousChildIndex != -1) {
            int previousWindowIndex2 = this.firstWindowIndexByChild[previousChildIndex];
            return previousWindowIndex2 + this.childTimelines[previousChildIndex].getLastWindowIndex(z);
        }
        if (repeatMode == 2) {
            return getLastWindowIndex(z);
        }
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        int childIndex = MediaUtil.binarySearchFloor(this.firstPeriodIndexByChild, i + 1);
        int i2 = this.firstPeriodIndexByChild[childIndex];
        MediaTimeline timelineStore = this.childTimelines[childIndex];
        // A new Pair of child uid and child period uid is built on each call, matching what
        // getIndexOfPeriod expects.
        Object uidOfPeriod = timelineStore.getUidOfPeriod(i - i2);
        Object obj = childUids[childIndex];
        return Pair.create(obj, uidOfPeriod);
    }

    @Override
    public final WindowInfo getWindow(int i, WindowInfo jk, long j) {
        int childIndex = MediaUtil.binarySearchFloor(this.firstWindowIndexByChild, i + 1);
        int i2 = this.firstWindowIndexByChild[childIndex];
        int i3 = this.firstPeriodIndexByChild[childIndex];
        this.childTimelines[childIndex].getWindow(i - i2, jk, j);
        Object t = childUids[childIndex];
        // A child tag equal to WindowInfo.placeholderTag is replaced by the child uid; any other
        // tag is wrapped as Pair(child uid, tag).
        jk.tag = WindowInfo.placeholderTag.equals(jk.tag) ? t : Pair.create(t, jk.tag);
        // The child reports period indices local to itself; adding its first period index makes
        // them global, so with offset 4 periods 0 to 1 become 4 to 5.
        jk.firstPeriodIndex += i3;
        jk.lastPeriodIndex += i3;
        return jk;
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }

    /**
     * Without z, returns the next child in index order, or -1 after the last. With z, reads
     * indexInShuffled[i] + 1 as a position in shuffled and returns the child stored there, or -1
     * past the end of shuffled.
     */
    public final int getNextChildIndex(int i, boolean z) {
        if (!z) {
            return i < this.childCount - 1 ? i + 1 : -1;
        } else {
            ShuffleIndices shuffleOrder = this.windowShuffleOrder;
            int index = shuffleOrder.indexInShuffled[i] + 1;
            return index < shuffleOrder.shuffled.length ? shuffleOrder.shuffled[index] : -1;
        }
    }

    /**
     * Without z, returns the previous child in index order, or -1 before the first. With z, reads
     * indexInShuffled[i] - 1 as a position in shuffled, giving -1 below position 0.
     */
    public final int getPreviousChildIndex(int i, boolean z) {
        if (!z) {
            return i > 0 ? i - 1 : -1;
        }
        int previousIndex = this.windowShuffleOrder.indexInShuffled[i] - 1;
        return previousIndex >= 0  ? this.windowShuffleOrder.shuffled[previousIndex] : -1;
    }
}
