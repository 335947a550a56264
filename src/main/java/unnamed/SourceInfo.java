/*
 * An immutable pair that implements ChildEntry, so playlist code can treat it and SourceHolder
 * alike through getUid and getTimeline.
 */
package unnamed;

/**
 * The engine's record of one playlist entry: the holder's uid and its source's timeline.
 */
public final class SourceInfo implements ChildEntry {
    public final Object uid;
    public final MediaTimeline timeline;

    public SourceInfo(Object uid, MediaTimeline timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }

    @Override
    public final Object getUid() {
        return uid;
    }

    @Override
    public final MediaTimeline getTimeline() {
        return timeline;
    }
}
