/*
 * Builds a media source out of child sources. prepareSource stores the caller before
 * prepareSourceInternal runs, so children created there can already pass timelines up through
 * refreshSourceInfo. createChildSource tags each child's reports with its id, keeps the child and
 * that callback together, and prepares the child with the transferListener field. releaseSource
 * releases each child with the callback it was prepared with, then drops the caller.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;

/**
 * The base of a media source built from child sources. Each child is prepared under an id and
 * reports its timelines to onChildSourceInfoRefreshed; refreshSourceInfo passes this source's own
 * timeline on to whoever prepared it. Releasing releases every child.
 */
public abstract class BaseMediaSource implements MediaSource {
    /**
     * Keyed by the id given to createChildSource; a second child with the same id replaces the
     * entry, so releaseSourceInternal no longer releases the earlier child.
     */
    public final HashMap<Integer, ChildSource> childSources = new HashMap<>();
    public SourceInfoCallback caller;
    public TransferListener transferListener;
    public Handler handler;

    @Override
    public final void prepareSource(SourceInfoCallback caller, TransferListener transferListener) {
        this.caller = caller;
        prepareSourceInternal(transferListener);
    }

    public abstract void prepareSourceInternal(TransferListener transferListener);

    public final void createChildSource(Integer id, MediaSource mediaSource) {
        final SourceInfoCallback childCaller = (source, childTimeline) -> onChildSourceInfoRefreshed(id, source, childTimeline);
        childSources.put(id, new ChildSource(mediaSource, childCaller));
        mediaSource.prepareSource(childCaller, transferListener);
    }

    public abstract void onChildSourceInfoRefreshed(Integer id, MediaSource mediaSource, MediaTimeline timeline);

    /**
     * This source's id for a period that the child childSourceId made; null when it has none.
     */
    public abstract MediaPeriodKey getMediaPeriodIdForChildMediaPeriodId(Object childSourceId, MediaPeriodKey mediaPeriodId);

    public final void refreshSourceInfo(MediaTimeline timeline) {
        // Null before prepareSource and after releaseSource, and a refresh is then dropped.
        if (caller != null) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    @Override
    public final void releaseSource(SourceInfoCallback caller) {
        releaseSourceInternal();
        this.caller = null;
    }

    public void releaseSourceInternal() {
        for (ChildSource child : childSources.values()) {
            child.mediaSource.releaseSource(child.caller);
        }
        childSources.clear();
    }
}
