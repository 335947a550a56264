/*
 * Presents several child media sources as one. Each child is registered through createChildSource
 * with its array index as id. When the last pending child reports a timeline with the shared
 * period count, the first child's timeline is published. createPeriod asks every child for the
 * period at the same index and wraps them in a MergingMediaPeriod. A period-count mismatch is kept
 * in mergeError and rethrown from maybeThrowSourceInfoRefreshError, and releaseSourceInternal
 * restores the pending list and sentinels so the source can be prepared again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

/**
 * Merges multiple {@link MediaSource}s.
 */
public final class MergedMediaSource extends BaseMediaSource {

    public static final MediaEntry DEFAULT_MEDIA_ITEM;

    static {
        ImmutableArrayList emptyList = ImmutableArrayList.EMPTY;
        ImmutableArrayList emptyIndexedList = ImmutableArrayList.EMPTY;
        Collections.emptyList();
        ItemDefaults itemDefaults = ItemDefaults.DEFAULT;
        DEFAULT_MEDIA_ITEM = new MediaEntry("MergingMediaSource", new ClipSettings(new ClipBuilder()), null, new LiveSettings(), MediaInfo.EMPTY);
    }

    public final MediaSource[] mediaSources;
    public final MediaTimeline[] timelines;
    public final ArrayList<MediaSource> pendingSources;
    public int periodCount;
    public long[][] periodOffsets;
    public MergeException mergeError;

    /**
     * @param mediaSources The {@link MediaSource}s to merge.
     */
    public MergedMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
        // A modifiable copy, because Arrays.asList is fixed-size and onChildSourceInfoRefreshed
        // removes children from this list as they report.
        pendingSources = new ArrayList<>(Arrays.asList(mediaSources));
        // -1 means no child timeline has arrived yet; the first one to arrive sets the expected
        // count.
        periodCount = -1;
        timelines = new MediaTimeline[mediaSources.length];
        periodOffsets = new long[0][];
        new HashMap<>();
        SizeHint sizeHint = new SizeHint(1);
        ListFactory listFactory = new ListFactory();
        new GroupedLists(sizeHint, listFactory);
    }

    // MediaSource methods.

    @Override
    public final MediaEntry getMediaItem() {
        return mediaSources.length > 0 ? mediaSources[0].getMediaItem() : DEFAULT_MEDIA_ITEM;
    }

    @Override
    public final void prepareSourceInternal(TransferListener mediaTransferListener) {
        this.transferListener = mediaTransferListener;
        this.handler = MediaUtil.createHandler();
        for (int i = 0; i < mediaSources.length; i++) {
            createChildSource(i, mediaSources[i]);
        }
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
        try {
            MergeException mergeError = this.mergeError;
            if (mergeError != null) {
                throw mergeError;
            }
            for (ChildSource childSource : (Collection<ChildSource>) childSources.values()) {
                childSource.mediaSource.maybeThrowSourceInfoRefreshError();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodKey id, Allocator allocator, long startPositionUs) {
        int periodCount = mediaSources.length;
        MediaPeriod[] periods = new MediaPeriod[periodCount];
        // The index comes from the first child's timeline, so timelines must already be filled; it
        // then picks each child's period uid and its row of offsets.
        int periodIndex = timelines[0].getIndexOfPeriod(id.periodUid);
        for (int i = 0; i < periodCount; i++) {
            MediaPeriodKey childId = id.copyWithPeriodUid(timelines[i].getUidOfPeriod(periodIndex));
            // Each child's start is shifted by its own offset; with an offset of 0, a start of
            // 5,000,000 us is passed through unchanged.
            periods[i] =
                    mediaSources[i].createPeriod(childId, allocator, startPositionUs - periodOffsets[periodIndex][i]);
        }
        return new MergingMediaPeriod(periodOffsets[periodIndex], periods);
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        MergingMediaPeriod mergingPeriod = (MergingMediaPeriod) mediaPeriod;
        for (int i = 0; i < mediaSources.length; i++) {
            // Wrapped entries are unwrapped so each child receives the inner mediaPeriod rather
            // than the ForwardingMediaPeriod around it.
            mediaSources[i].releasePeriod(
                    mergingPeriod.periods[i] instanceof ForwardingMediaPeriod
                            ? ((ForwardingMediaPeriod) mergingPeriod.periods[i]).mediaPeriod
                            : mergingPeriod.periods[i]);
        }
    }

    @Override
    public final void releaseSourceInternal() {
        super.releaseSourceInternal();
        Arrays.fill(timelines, null);
        periodCount = -1;
        mergeError = null;
        pendingSources.clear();
        Collections.addAll(pendingSources, mediaSources);
    }

    @Override
    public final void updateMediaItem(MediaEntry mediaItem) {
        mediaSources[0].updateMediaItem(mediaItem);
    }

    @Override
    public final MediaPeriodKey getMediaPeriodIdForChildMediaPeriodId(
            Object childSourceId, MediaPeriodKey mediaPeriodId) {
        // The Integer is the index given to createChildSource; only child 0's ids map onto this
        // source's ids, and ids from any other child give null.
        return ((Integer) childSourceId).intValue() == 0 ? mediaPeriodId : null;
    }

    // Internal logic.

    @Override
    public final void onChildSourceInfoRefreshed(
            Integer id, MediaSource mediaSource, MediaTimeline timeline) {
        if (mergeError != null) {
            return;
        }

        if (periodCount == -1) {
            periodCount = timeline.getPeriodCount();
        } else if (timeline.getPeriodCount() != periodCount) {
            mergeError = new MergeException();
            return;
        }

        if (periodOffsets.length == 0) {
            // Allocated once, sized periods by children: 3 periods and 2 sources give a 3x2 array
            // of zeros.
            periodOffsets = new long[periodCount][timelines.length];
        }
        pendingSources.remove(mediaSource);
        timelines[id] = timeline;
        // remove drops one matching entry per call; after the list empties, later refreshes with a
        // matching count publish timelines[0] again.
        if (pendingSources.isEmpty()) {
            refreshSourceInfo(timelines[0]);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original Throwable is thrown unchanged; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
