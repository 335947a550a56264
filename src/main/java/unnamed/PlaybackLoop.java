/*
 * Runs the player's work on a dedicated audio-priority thread. Messages from the engine arrive
 * through handleMessage, which changes the current PlaybackInfo and answers with report. report
 * posts a snapshot to the app thread, with an ack count of 1 for messages the engine counted and 0
 * for periodic updates. doSomeWork reschedules itself every 20 ms while buffering or playing, and
 * stops when idle, failed or finished; prepare and play-state messages start it again.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

/**
 * The playback thread. It takes the engine's messages in order, keeps its own playback state, and
 * reports that state back to the engine on the app thread together with the number of messages it
 * acknowledges. While prepared it works every 20 ms: buffering until enough of the stream is in,
 * then playing it through the output, and on a failure it stops in state 1 with the error.
 */
public final class PlaybackLoop implements Handler.Callback {
    /**
     * Message codes; only PREPARE, SET_MEDIA_SOURCES and SET_PLAY_WHEN_READY are answered with an
     * ack of 1.
     */
    public static final int MSG_PREPARE = 0;
    public static final int MSG_SET_PLAY_WHEN_READY = 1;
    public static final int MSG_DO_SOME_WORK = 2;
    public static final int MSG_SET_VOLUME = 6;
    public static final int MSG_RELEASE = 7;
    public static final int MSG_SET_MEDIA_SOURCES = 17;
    public static final int MSG_SET_PAUSE_AT_END_OF_ITEMS = 23;
    public static final int WORK_INTERVAL_MS = 20;
    public static final long REPORT_INTERVAL_MS = 1000L;
    /**
     * Bytes to have buffered before playing: a second of a 128 kbit/s stream.
     */
    public static final int READY_BYTES = 16000;
    public final HandlerThread thread;
    public final MessageHandler handler;
    public final Handler appHandler;
    public final PlayerEngine engine;
    public final PlaybackPositionClock clock = new PlaybackPositionClock();
    public final AudioSinkStandIn output = new AudioSinkStandIn();
    public final WindowInfo window = new WindowInfo();
    public final PeriodInfo period = new PeriodInfo();
    /**
     * Touched only on the playback thread; it is reassigned for each change, while its position
     * fields are updated in place.
     */
    public PlaybackInfo info;
    public StreamSource source;
    /**
     * Set by prepare and never cleared; scheduleWork does nothing until it is true.
     */
    public boolean prepared;
    public boolean pauseAtEndOfItems;
    /**
     * Time of the last work pass, so the next pass knows how many milliseconds have gone by.
     */
    public long lastWorkMs;
    public long lastReportMs;

    public PlaybackLoop(Handler appHandler, PlayerEngine engine, PlaybackInfo initial) {
        this.appHandler = appHandler;
        this.engine = engine;
        this.info = initial;
        clock.setPlaybackParameters(initial.playbackParameters);
        thread = new HandlerThread("PlaybackThread", Process.THREAD_PRIORITY_AUDIO);
        thread.start();
        // The Handler is bound to the new thread's looper with this object as callback, so
        // handleMessage runs on that thread.
        handler = new MessageHandler(new Handler(thread.getLooper(), this));
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SET_MEDIA_SOURCES:
                setMediaSources((SourceListUpdate) msg.obj);
                report(1);
                break;
            case MSG_PREPARE:
                prepare();
                report(1);
                break;
            case MSG_SET_PLAY_WHEN_READY:
                // arg1 carries the flag and arg2 the suppression reason, matching how the engine
                // fills the message.
                info = info.withPlayWhenReady(msg.arg2, msg.arg1 != 0);
                updateOutput();
                report(1);
                // Runs a work pass at once, so the new play state takes effect without waiting for
                // the next tick.
                scheduleWork(0);
                break;
            case MSG_SET_PAUSE_AT_END_OF_ITEMS:
                // No report follows, so the engine must not count this message as pending.
                pauseAtEndOfItems = msg.arg1 != 0;
                break;
            case MSG_SET_VOLUME:
                output.setVolume((Float) msg.obj);
                break;
            case MSG_DO_SOME_WORK:
                doSomeWork();
                break;
            case MSG_RELEASE:
                // Queued work and messages are dropped first, so nothing runs against the released
                // source or output.
                handler.handler.removeCallbacksAndMessages(null);
                if (source != null) {
                    source.release();
                }
                output.release();
                clock.stop();
                thread.quit();
                break;
            default:
                // false tells the Handler this message was not handled.
                return false;
        }
        return true;
    }

    public final void release() {
        handler.handler.sendEmptyMessage(MSG_RELEASE);
    }

    /**
     * Builds the playlist from the holders and moves to its start; a prepared player starts
     * loading the new source at once.
     */
    public final void setMediaSources(SourceListUpdate update) {
        if (source != null) {
            source.release();
        }
        final List holders = update.holders;
        final MultiTimeline playlist = new MultiTimeline(holders, update.shuffleOrder);
        // Only the first holder's source is played; an empty list leaves no source, so prepare
        // moves straight to state 4.
        source = holders.isEmpty() ? null : ((SourceHolder) holders.get(0)).source;
        info = info.withTimeline(playlist);
        if (!playlist.isEmpty()) {
            // -1 means start at the playlist's first window, in unshuffled order.
            final int windowIndex = update.startWindowIndex == -1 ? playlist.getFirstWindowIndex(false) : update.startWindowIndex;
            final Pair position = playlist.getPeriodPositionUs(window, period, windowIndex, update.startPositionUs);
            final MediaPeriodKey periodId = new MediaPeriodKey(position.first);
            final long positionUs = (Long) position.second;
            info = info.withNewPosition(periodId, positionUs, positionUs, positionUs, 0L, TrackGroupList.EMPTY,
                    info.trackSelection, ImmutableArrayList.EMPTY).withLoadingPeriodId(periodId);
            // withNewPosition kept the old buffered position, so it is reset here to the start
            // position on the new snapshot.
            info.bufferedPositionUs = positionUs;
            clock.setBasePosition(positionUs);
        }
        if (prepared) {
            prepare();
        }
    }

    public final void prepare() {
        prepared = true;
        // The error is cleared before the state is set, so a retry after a failure no longer
        // carries the old error.
        info = info.withError(null).withState(source == null ? 4 : 2);
        if (source != null) {
            source.prepare();
        }
        // Resets the work clock so the first pass does not count the time spent unprepared.
        lastWorkMs = SystemClock.elapsedRealtime();
        scheduleWork(0);
    }

    public final void doSomeWork() {
        // Drops any pending pass, so calls from several paths leave at most one scheduled.
        handler.handler.removeMessages(MSG_DO_SOME_WORK);
        final int oldState = info.playbackState;
        // States 1 and 4 stop the loop until prepare sets a new state.
        if (!prepared || source == null || oldState == 1 || oldState == 4) {
            return;
        }
        final long now = SystemClock.elapsedRealtime();
        // Example: passes at 1000 and 1021 ms give an elapsedMs of 21, which is passed to
        // output.consume.
        final long elapsedMs = now - lastWorkMs;
        lastWorkMs = now;
        try {
            source.maybeThrowError();
        } catch (IOException e) {
            // A failure ends in state 1 with the error, stops the output, and reports with no ack,
            // since no message caused it.
            info = info.withError(e).withState(1);
            updateOutput();
            report(0);
            return;
        }
        output.consume(source, elapsedMs);
        final int buffered = source.bufferedBytes();
        int state = oldState;
        // Checked in order. Example: in state 2 with 16,000 bytes buffered, or with 500 bytes and
        // the source ended, the state becomes 3. With 0 bytes and the source ended it becomes 4
        // from any state. In state 3 with 0 bytes while still streaming it falls back to 2.
        if (state == 2 && (buffered >= READY_BYTES || source.isEnded() && buffered > 0)) {
            state = 3;
        } else if (buffered == 0 && source.isEnded()) {
            state = 4;
        } else if (state == 3 && buffered == 0) {
            state = 2;
        }
        if (state != oldState) {
            info = info.withState(state);
            // With pauseAtEndOfItems set, reaching the end clears the play flag with no
            // suppression.
            if (state == 4 && pauseAtEndOfItems) {
                info = info.withPlayWhenReady(0, false);
            }
            updateOutput();
        }
        // Positions are written in place on the current snapshot, which may be the same object a
        // previous report already posted.
        info.positionUs = clock.getPosition();
        info.bufferedPositionUs = info.positionUs;
        // Reports on a state change, or at least once every 1000 ms while passes keep running.
        if (state != oldState || now - lastReportMs >= REPORT_INTERVAL_MS) {
            report(0);
        }
        if (state == 2 || state == 3) {
            scheduleWork(WORK_INTERVAL_MS);
        }
    }

    /**
     * The clock runs and the output plays only while the state says playing.
     */
    public final void updateOutput() {
        if (info.isPlaying()) {
            clock.start();
            output.play();
        } else {
            clock.stop();
            output.pause();
        }
    }

    public final void scheduleWork(long delayMs) {
        if (prepared) {
            handler.handler.sendEmptyMessageDelayed(MSG_DO_SOME_WORK, delayMs);
        }
    }

    /**
     * info is captured now, so the app thread receives this snapshot even if the loop has moved to
     * another one by the time the post runs.
     */
    public final void report(final int acks) {
        final PlaybackInfo state = info;
        lastReportMs = SystemClock.elapsedRealtime();
        appHandler.post(new Runnable() {
            @Override
            public void run() {
                engine.onReport(state, acks);
            }
        });
    }
}
