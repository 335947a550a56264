/*
 * Captures one moment of playback: the timeline, the playing and loading periods, the play flags,
 * tracks, error and positions. The playback thread derives each new state by chaining with* calls
 * on the previous one. It then hands the result to the engine on the app thread, which compares
 * the old and new instances to tell listeners what changed. The four position fields are the only
 * shared mutable state: the playback thread writes them in place on its current instance, so an
 * app-thread reader may see them move on an instance it already holds.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

/**
 * Immutable playback snapshot, except for four volatile position fields. Each with* method copies
 * every other field into a new instance and leaves the receiver unchanged.
 */
public final class PlaybackInfo {
   /**
    * The fresh Object is created once, so every use of UNSET_PERIOD carries that same instance.
    */
   public static final MediaPeriodKey UNSET_PERIOD = new MediaPeriodKey(-1L, new Object());
   /**
    * Starts as MediaTimeline.EMPTY; while the timeline is empty, the engine answers window and
    * position queries from its masking fields instead.
    */
   public final MediaTimeline timeline;
   /**
    * Uid key of the playing period; the engine maps it to a window index by looking it up in
    * timeline.
    */
   public final MediaPeriodKey periodId;
   /**
    * TIME_UNSET until a position is chosen; setMediaSources sets it to the start position it
    * resolved.
    */
   public final long requestedContentPositionUs;
   public final long discontinuityStartPositionUs;
   /**
    * As the playback loop uses it: 1 idle or failed, 2 buffering, 3 enough buffered to play, 4
    * nothing left to play.
    */
   public final int playbackState;
   /**
    * Non-null after a source failure. The engine compares it by reference and reports it only when
    * a different instance appears.
    */
   public final Exception error;
   public final boolean isLoading;
   public final TrackGroupList trackGroups;
   public final TrackSelection trackSelection;
   /**
    * createInitial and setMediaSources both supply ImmutableArrayList.EMPTY.
    */
   public final List metadataList;
   /**
    * setMediaSources sets it to the same key as periodId.
    */
   public final MediaPeriodKey loadingPeriodId;
   public final boolean playWhenReady;
   /**
    * 0 means nothing holds playback back; the engine sets 1 when audio focus says to wait.
    */
   public final int playbackSuppressionReason;
   /**
    * Its value also configures the playback thread's clock when that thread is built.
    */
   public final PlaybackSpeed playbackParameters;
   /**
    * These four fields alone are volatile and non-final, so a write on one thread is visible to
    * readers on others. with* methods read each of them once into the copy.
    */
   public volatile long bufferedPositionUs;
   public volatile long totalBufferedDurationUs;
   public volatile long positionUs;
   public volatile long positionUpdateTimeMs;

   /**
    * Eighteen positional arguments in field order; adjacent longs or ints still compile if
    * swapped, so keep every call site in exactly this order.
    */
   public PlaybackInfo(MediaTimeline timeline, MediaPeriodKey periodId, long requestedContentPositionUs,
           long discontinuityStartPositionUs, int playbackState,
           Exception error, boolean isLoading, TrackGroupList trackGroups, TrackSelection trackSelection,
           List metadataList, MediaPeriodKey loadingPeriodId, boolean playWhenReady, int playbackSuppressionReason,
           PlaybackSpeed playbackParameters, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs,
           long positionUpdateTimeMs) {
      this.timeline = timeline;
      this.periodId = periodId;
      this.requestedContentPositionUs = requestedContentPositionUs;
      this.discontinuityStartPositionUs = discontinuityStartPositionUs;
      this.playbackState = playbackState;
      this.error = error;
      this.isLoading = isLoading;
      this.trackGroups = trackGroups;
      this.trackSelection = trackSelection;
      this.metadataList = metadataList;
      this.loadingPeriodId = loadingPeriodId;
      this.playWhenReady = playWhenReady;
      this.playbackSuppressionReason = playbackSuppressionReason;
      this.playbackParameters = playbackParameters;
      // The four positions are assigned last; createInitial passes 0 for each.
      this.bufferedPositionUs = bufferedPositionUs;
      this.totalBufferedDurationUs = totalBufferedDurationUs;
      this.positionUs = positionUs;
      this.positionUpdateTimeMs = positionUpdateTimeMs;
   }

   /**
    * The argument is stored as trackSelection.
    */
   public static PlaybackInfo createInitial(TrackSelection trackSelectionArray) {
      // Both period ids start as UNSET_PERIOD,
      // error starts null, and playbackState starts at 1, so isPlaying() is false.
      return new PlaybackInfo(MediaTimeline.EMPTY, UNSET_PERIOD, MediaUtil.TIME_UNSET, 0L, 1, null, false,
              TrackGroupList.EMPTY, trackSelectionArray, ImmutableArrayList.EMPTY, UNSET_PERIOD, false, 0, PlaybackSpeed.DEFAULT, 0L,
              0L, 0L, 0L);
   }

   /**
    * Replaces only loadingPeriodId. Every other field, including the current volatile values, is
    * carried over.
    */
   public final PlaybackInfo withLoadingPeriodId(MediaPeriodKey newLoadingPeriodId) {
      boolean playWhenReady = this.playWhenReady;
      int playbackSuppressionReason = this.playbackSuppressionReason;
      PlaybackSpeed playbackParameters = this.playbackParameters;
      long bufferedPositionUs = this.bufferedPositionUs;
      long totalBufferedDurationUs = this.totalBufferedDurationUs;
      long positionUs = this.positionUs;
      long positionUpdateTimeMs = this.positionUpdateTimeMs;
      return new PlaybackInfo(timeline, periodId, this.requestedContentPositionUs,
              discontinuityStartPositionUs, playbackState, error, isLoading, trackGroups,
              trackSelection, metadataList, newLoadingPeriodId, playWhenReady, playbackSuppressionReason, playbackParameters,
              bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs);
   }

   /**
    * positionUpdateTimeMs is restamped with SystemClock.elapsedRealtime(), milliseconds since
    * boot, so later elapsed-time checks use that same clock. bufferedPositionUs is kept while
    * totalBufferedDurationUs is replaced. timeline, loadingPeriodId and the play flags carry over.
    */
   public final PlaybackInfo withNewPosition(MediaPeriodKey newPeriodId, long newPositionUs,
           long newRequestedContentPositionUs, long newDiscontinuityStartPositionUs, long newTotalBufferedDurationUs,
           TrackGroupList trackGroups, TrackSelection trackSelection, List metadataList) {
      // Fields outside the argument list are copied from this instance. bufferedPositionUs keeps
      // its old value, so setMediaSources writes it separately afterwards.
      MediaPeriodKey loadingPeriodId = this.loadingPeriodId;
      boolean playWhenReady = this.playWhenReady;
      int playbackSuppressionReason = this.playbackSuppressionReason;
      PlaybackSpeed playbackParameters = this.playbackParameters;
      long bufferedPositionUs = this.bufferedPositionUs;
      // Read on the calling thread at copy time. Example: a call made 5,000 ms after boot records
      // 5000, even if the position was measured earlier.
      long elapsedRealTime = SystemClock.elapsedRealtime();
      int playbackState = this.playbackState;
      Exception error = this.error;
      boolean isLoading = this.isLoading;
      // In setMediaSources all three positions carry the same value. Example: a start of
      // 30,000,000 µs sets positionUs, requestedContentPositionUs and discontinuityStartPositionUs
      // to 30,000,000, and the total buffered duration to 0.
      return new PlaybackInfo(timeline, newPeriodId, newRequestedContentPositionUs, newDiscontinuityStartPositionUs,
              playbackState, error, isLoading,
              trackGroups, trackSelection, metadataList, loadingPeriodId, playWhenReady, playbackSuppressionReason,
              playbackParameters, bufferedPositionUs, newTotalBufferedDurationUs, newPositionUs, elapsedRealTime);
   }

   /**
    * Argument order is suppression reason first, then the flag. Both feed isPlaying().
    */
   public final PlaybackInfo withPlayWhenReady(int suppressionReason, boolean playWhenReady) {
      // Example: withPlayWhenReady(1, true) on a state-3 snapshot keeps playWhenReady true, yet
      // isPlaying() returns false; that is how the engine represents waiting for audio focus.
      PlaybackSpeed playbackParameters = this.playbackParameters;
      long bufferedPositionUs = this.bufferedPositionUs;
      long totalBufferedDurationUs = this.totalBufferedDurationUs;
      long positionUs = this.positionUs;
      long positionUpdateTimeMs = this.positionUpdateTimeMs;
      return new PlaybackInfo(timeline, periodId, requestedContentPositionUs,
              discontinuityStartPositionUs, playbackState, error, isLoading, trackGroups,
              trackSelection, metadataList, loadingPeriodId, playWhenReady, suppressionReason, playbackParameters,
              bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs);
   }

   /**
    * Replaces only error; this is the way to set it after createInitial leaves it null.
    */
   public final PlaybackInfo withError(Exception error) {
      // Passing null clears the error, as prepare does before each attempt; the playback loop
      // pairs a non-null error with withState(1).
      boolean isLoading = this.isLoading;
      TrackGroupList trackGroups = this.trackGroups;
      TrackSelection trackSelection = this.trackSelection;
      List metadataList = this.metadataList;
      MediaPeriodKey loadingPeriodId = this.loadingPeriodId;
      boolean playWhenReady = this.playWhenReady;
      int playbackSuppressionReason = this.playbackSuppressionReason;
      PlaybackSpeed playbackParameters = this.playbackParameters;
      long bufferedPositionUs = this.bufferedPositionUs;
      long totalBufferedDurationUs = this.totalBufferedDurationUs;
      long positionUs = this.positionUs;
      long positionUpdateTimeMs = this.positionUpdateTimeMs;
      return new PlaybackInfo(timeline, periodId, requestedContentPositionUs,
              discontinuityStartPositionUs, playbackState, error, isLoading, trackGroups,
              trackSelection, metadataList, loadingPeriodId, playWhenReady, playbackSuppressionReason,
              playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs);
   }

   /**
    * Changes only playbackState. isPlaying() can report true only once this is 3.
    */
   public final PlaybackInfo withState(int newPlaybackState) {
      // The playback loop calls this only when its computed state differs from the current one;
      // release uses it to force state 1.
      Exception error = this.error;
      boolean isLoading = this.isLoading;
      TrackGroupList trackGroups = this.trackGroups;
      TrackSelection trackSelection = this.trackSelection;
      List metadataList = this.metadataList;
      MediaPeriodKey loadingPeriodId = this.loadingPeriodId;
      boolean playWhenReady = this.playWhenReady;
      int playbackSuppressionReason = this.playbackSuppressionReason;
      PlaybackSpeed playbackParameters = this.playbackParameters;
      long bufferedPositionUs = this.bufferedPositionUs;
      long totalBufferedDurationUs = this.totalBufferedDurationUs;
      long positionUs = this.positionUs;
      long positionUpdateTimeMs = this.positionUpdateTimeMs;
      return new PlaybackInfo(timeline, periodId, requestedContentPositionUs,
              discontinuityStartPositionUs, newPlaybackState, error, isLoading, trackGroups,
              trackSelection, metadataList, loadingPeriodId, playWhenReady, playbackSuppressionReason,
              playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs);
   }

   /**
    * The volatile fields are read directly in the argument list, each read once.
    */
   public final PlaybackInfo withTimeline(MediaTimeline newTimeline) {
      // periodId and the positions stay as they were, even if they are not in newTimeline;
      // setMediaSources follows with withNewPosition whenever the new playlist has windows.
      return new PlaybackInfo(newTimeline, periodId, requestedContentPositionUs,
              discontinuityStartPositionUs, playbackState, error, isLoading, trackGroups,
              trackSelection, metadataList, loadingPeriodId, playWhenReady, playbackSuppressionReason,
              playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs);
   }

   /**
    * True only when playbackState is 3, playWhenReady is set and playbackSuppressionReason is 0.
    * Any other combination reports not playing.
    */
   public final boolean isPlaying() {
      boolean playing = false;
      // Example: state 3 with playWhenReady true but suppression 1 gives false, and so does state
      // 2 with both flags right.
      if (this.playbackState == 3 && this.playWhenReady && this.playbackSuppressionReason == 0) {
         playing = true;
      }

      return playing;
   }
}
