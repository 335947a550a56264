/*
 * Sources are driven through prepareSource and releaseSource, each given a SourceInfoCallback; in
 * between, createPeriod turns a MediaPeriodKey and a start position into a MediaPeriod, which
 * releasePeriod later takes back.
 */
package unnamed;

import java.io.IOException;

/**
 * A source of media made of periods, as MergedMediaSource merges them. Whoever prepares it hears
 * of each new timeline through its SourceInfoCallback, and then asks for the periods to play.
 */
public interface MediaSource {
    MediaEntry getMediaItem();

    void prepareSource(SourceInfoCallback caller, TransferListener transferListener);

    void maybeThrowSourceInfoRefreshError() throws IOException;

    MediaPeriod createPeriod(MediaPeriodKey id, Allocator allocator, long startPositionUs);

    void releasePeriod(MediaPeriod mediaPeriod);

    void updateMediaItem(MediaEntry mediaItem);

    void releaseSource(SourceInfoCallback caller);
}
