/*
 * Pairs a child with its callback, so release passes back the same callback the child was prepared
 * with.
 */
package unnamed;

/**
 * A child of a BaseMediaSource and the callback it was prepared with.
 */
public final class ChildSource {
    public final MediaSource mediaSource;
    public final SourceInfoCallback caller;

    public ChildSource(MediaSource mediaSource, SourceInfoCallback caller) {
        this.mediaSource = mediaSource;
        this.caller = caller;
    }
}
