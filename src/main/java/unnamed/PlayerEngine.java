/*
 * Serves the app's calls on one thread. Play requests go through audio focus, change the local
 * PlaybackInfo at once, and send a message to the playback thread. Reports from that thread arrive
 * through onReport and replace the local state only when no counted message is outstanding, so a
 * late report never undoes a newer local change. Every state swap passes through
 * updatePlaybackInfo, which queues listener events and flushes them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The player. It lives on the thread that built it (the app thread) and keeps a masked playback
 * state there, which its listeners see. The playlist work happens on the playback thread
 * (internalPlayer): each message that counts in pendingAcks is acknowledged by a report, and the
 * thread's state is adopted only once every such message has been acknowledged.
 */
public final class PlayerEngine {
    public final Looper looper;
    public final Handler appHandler;
    public final StreamSourceFactory sourceFactory = new StreamSourceFactory();
    /**
     * Counted messages sent but not yet acknowledged; it rises before sending and falls in
     * onReport.
     */
    public int pendingAcks;
    /**
     * SourceInfo records of the current playlist, in playlist order.
     */
    public final List sourceHolders = new ArrayList();
    public ShuffleIndices shuffleOrder = new ShuffleIndices(new int[0], new Random());
    public boolean lazyPreparation;
    /**
     * Answers for window index and position while the timeline is empty; -1 means no window.
     */
    public int maskingWindowIndex = -1;
    public long maskingPositionMs;
    public final WindowInfo window = new WindowInfo();
    /**
     * Reused by currentWindowIndex as the out-parameter of getPeriodByUid.
     */
    public final PeriodInfo period = new PeriodInfo();
    public final TrackSelection emptyTrackSelection = new TrackSelection();
    public PlaybackInfo playbackInfo;
    public final PlaybackLoop internalPlayer;
    public final ListenerRegistry listeners = new ListenerRegistry();
    public boolean pauseAtEndOfItems;
    public final AudioFocusHandler audioFocus;
    /**
     * Set by release; onReport checks it, so a report that still arrives is ignored.
     */
    public boolean released;

    public PlayerEngine(PlayerBuilder builder) {
        // Binds the engine to the constructing thread's looper; verifyThread later compares
        // against it.
        looper = Looper.myLooper();
        appHandler = new Handler(looper);
        playbackInfo = PlaybackInfo.createInitial(emptyTrackSelection);
        // The playback thread starts from the same initial snapshot, so both sides begin in
        // agreement.
        internalPlayer = new PlaybackLoop(appHandler, this, playbackInfo);
        audioFocus = new AudioFocusHandler(builder.context, appHandler, this, builder.handleAudioFocus ? builder.audioAttributes : null);
    }

    public final void verifyThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public final int currentWindowIndex() {
        if (playbackInfo.timeline.isEmpty()) {
            return maskingWindowIndex;
        }
        return playbackInfo.timeline.getPeriodByUid(playbackInfo.periodId.periodUid, period).windowIndex;
    }

    public final long currentPosition() {
        if (playbackInfo.timeline.isEmpty()) {
            return maskingPositionMs;
        }
        return MediaUtil.usToMs(playbackInfo.positionUs);
    }

    /**
     * Periods here carry no ads, so the content position is the playback position.
     */
    public final long contentPosition() {
        return currentPosition();
    }

    public final long requestedContentPosition(PlaybackInfo state) {
        return state.requestedContentPositionUs;
    }

    public final boolean getPlayWhenReady() {
        return playbackInfo.playWhenReady;
    }

    public final boolean isPlaying() {
        return playbackInfo.isPlaying();
    }

    public final void setPlaying(boolean playing) {
        setPlayWhenReady(playing);
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        verifyThread();
        final int command = audioFocus.update(playbackInfo.playbackState, playWhenReady);
        // Example: asking to play while focus says wait (0) gives reason 2; asking to play with
        // command 1, or any request to pause, gives reason 1.
        updatePlayWhenReady(command, (playWhenReady && command != 1) ? 2 : 1, playWhenReady);
    }

    /**
     * command is the audio focus's: 1 play, 0 wait (playback is suppressed), -1 do not play.
     * reason 1 is the user's request, 2 a loss of audio focus.
     */
    public final void updatePlayWhenReady(int command, int reason, boolean playWhenReady) {
        // Examples: command 1 gives the flag set with suppression 0; command 0 keeps the flag set
        // with suppression 1, so isPlaying stays false; command -1 clears the flag.
        final boolean effective = playWhenReady && command != -1;
        final int suppression = (effective && command != 1) ? 1 : 0;
        // An unchanged request sends nothing and counts nothing.
        if (playbackInfo.playWhenReady == effective && playbackInfo.playbackSuppressionReason == suppression) {
            return;
        }
        // The count rises before the message goes out, so the matching report finds it already
        // counted.
        pendingAcks++;
        internalPlayer.handler.handler.obtainMessage(PlaybackLoop.MSG_SET_PLAY_WHEN_READY, effective ? 1 : 0, suppression).sendToTarget();
        // The local state changes now, so listeners hear of it before the playback thread answers.
        updatePlaybackInfo(playbackInfo.withPlayWhenReady(suppression, effective), 0, reason, false, 5, MediaUtil.TIME_UNSET);
    }

    public final void setVolume(float volume) {
        // Not counted in pendingAcks; the playback thread does not report after a volume change.
        internalPlayer.handler.obtainMessage(PlaybackLoop.MSG_SET_VOLUME, volume).sendToTarget();
    }

    /**
     * Makes newInfo the current state and tells the listeners what changed: the timeline (with
     * its reason), playWhenReady (with its reason), the playback state, isPlaying and a new error.
     * No listener here takes position discontinuities, so those arguments are not passed on.
     */
    public final void updatePlaybackInfo(PlaybackInfo newInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartUs) {
        final PlaybackInfo oldInfo = playbackInfo;
        playbackInfo = newInfo;
        // The last SettingConsumer argument follows the change checked: 0 timeline, 1 play flag, 2
        // state, 3 isPlaying, 4 error. Events queue in that order and go out in one flush.
        if (!oldInfo.timeline.equals(newInfo.timeline)) {
            listeners.queue(new SettingConsumer(newInfo, timelineChangeReason, 0));
        }
        if (oldInfo.playWhenReady != newInfo.playWhenReady) {
            listeners.queue(new SettingConsumer(newInfo, playWhenReadyChangeReason, 1));
        }
        if (oldInfo.playbackState != newInfo.playbackState) {
            listeners.queue(new SettingConsumer(newInfo, newInfo.playbackState, 2));
        }
        if (oldInfo.isPlaying() != newInfo.isPlaying()) {
            listeners.queue(new SettingConsumer(newInfo, newInfo.isPlaying() ? 1 : 0, 3));
        }
        // Compared by reference, so an error already delivered is not sent again, and clearing an
        // error sends nothing.
        if (newInfo.error != null && newInfo.error != oldInfo.error) {
            listeners.queue(new SettingConsumer(newInfo, 0, 4));
        }
        listeners.flush();
    }

    /**
     * A report from the playback thread, acknowledging acks messages.
     */
    public final void onReport(PlaybackInfo state, int acks) {
        if (released) {
            return;
        }
        pendingAcks -= acks;
        // Example: two quick play toggles make pendingAcks 2. The first report brings it to 1 and
        // is dropped; the second brings it to 0 and its state is adopted. Reports with 0 acks are
        // adopted only when nothing is pending.
        if (pendingAcks == 0) {
            updatePlaybackInfo(state, 1, 1, false, 5, MediaUtil.TIME_UNSET);
        }
    }

    /**
     * Stops playback for good and frees the thread, the source and the audio focus. Calling it
     * again does nothing.
     */
    public final void release() {
        if (released) {
            return;
        }
        released = true;
        audioFocus.release();
        internalPlayer.release();
        // Drops reports the playback thread has already posted.
        appHandler.removeCallbacksAndMessages(null);
        // State 1 is set without calling updatePlaybackInfo, so listeners get no event for it.
        playbackInfo = playbackInfo.withState(1);
        listeners.release();
    }
}
