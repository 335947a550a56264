/*
 * Each holder gets a fresh Object as its uid, so two holders never share a uid, even for the same
 * source. getTimeline reads the source's timeline on each call instead of keeping its own.
 */
package unnamed;

/**
 * One media source in the playback thread's playlist, with a uid of its own. Its uid and timeline
 * are the ones the engine records in a SourceInfo, so both sides build equal playlists.
 */
public final class SourceHolder implements ChildEntry {
    public final Object uid = new Object();
    public final StreamSource source;
    public final boolean lazyPreparation;

    public SourceHolder(StreamSource source, boolean lazyPreparation) {
        this.source = source;
        this.lazyPreparation = lazyPreparation;
    }

    @Override
    public final Object getUid() {
        return uid;
    }

    @Override
    public final MediaTimeline getTimeline() {
        return source.timeline;
    }
}
