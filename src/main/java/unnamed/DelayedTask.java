/*
 * One Runnable type for two jobs, chosen by mode: mode 0 treats owner as a ListAutoScroller, and
 * every other mode treats it as a RadioNotification. Both jobs schedule themselves again. The
 * scroll step posts itself with postOnAnimation on the list's view, and the timer check posts
 * itself with postDelayed on the service's main handler. Each job ends simply by not posting
 * again.
 */
package unnamed;

import ixtetra.radio.fm.Services.RadioNotification;

import android.content.SharedPreferences;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

/**
 * Mode 0 is one step of ListAutoScroller's auto-scroll, run on each animation frame while it
 * scrolls. Mode 15 is the playback service's sleep timer, on the main thread: once the timer set
 * in the timer dialog has run out (its start_time plus countdown_remaining minutes), playback
 * stops, the timer is switched off and the service stops. Until then it looks again every second,
 * as long as something plays.
 */
public final class DelayedTask implements Runnable {
    /**
     * Expiry can be noticed up to one interval after the timer ends.
     */
    public static final long CHECK_INTERVAL_MS = 1000L;
    public final Object owner;
    public final int mode;

    public DelayedTask(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            scrollStep();
            return;
        }
        final RadioNotification service = (RadioNotification) owner;
        // With no player there is nothing to stop, and the check ends without scheduling itself
        // again.
        if (RadioNotification.player == null) {
            return;
        }
        final SharedPreferences prefs = service.prefs.preferences;
        // Fires only when the timer is on and its end has been reached; while the timer is off,
        // the check keeps polling.
        if (prefs.getBoolean("timer_is_on", false) && System.currentTimeMillis() >= timerEnd(prefs)) {
            // The timer is switched off before playback stops, so a later check cannot stop
            // playback again.
            service.prefs.putBoolean("timer_is_on", false);
            StopReceiver.stopPlayback(service);
            return;
        }
        service.mainHandler.postDelayed(this, CHECK_INTERVAL_MS);
    }

    /**
     * The ramp starts when the first step runs after the delayed start. The list then scrolls by
     * speed times ramp times the time since the last step, until the ramp has run down or the list
     * cannot scroll further. The first step cancels the touch the list holds, so the touched row is
     * not clicked.
     */
    public final void scrollStep() {
        final ListAutoScroller scroller = (ListAutoScroller) owner;
        if (!scroller.scrolling) {
            return;
        }
        final ScrollRamp ramp = scroller.scrollState;
        final long now = AnimationUtils.currentAnimationTimeMillis();
        // active marks the first step after a start, so the ramp's clock starts here and not when
        // scrolling was requested.
        if (scroller.active) {
            scroller.active = false;
            ramp.startTime = now;
            // A stopTime of -1 means no stop was requested, which makes the ramp-down test below
            // false.
            ramp.stopTime = -1L;
            // Seeding deltaTime with now makes the first step's distance zero.
            ramp.deltaTime = now;
        }
        // Setting scrolling to false also makes any step that is already posted return at once.
        if ((ramp.stopTime >= 0 && now > ramp.stopTime + ramp.effectiveRampDown) || !scroller.canScrollInDirection()) {
            scroller.scrolling = false;
            return;
        }
        if (scroller.needsReset) {
            scroller.needsReset = false;
            // A cancel at 0,0 with no modifiers; only the action matters to the view.
            final MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            scroller.view.onTouchEvent(cancel);
            // Recycled because obtain takes events from a shared pool.
            cancel.recycle();
        }
        // Example: 16 ms since the last step, ramp value 0.5 and velocity 2.0 give 16 pixels; the
        // int cast drops fractions, so very slow steps round to 0.
        final int deltaY = (int) ((now - ramp.deltaTime) * ramp.getValueAt(now) * ramp.targetVelocityY);
        // Updated only after the distance is computed, so the next step measures just its own
        // interval.
        ramp.deltaTime = now;
        scroller.listView.scrollListBy(deltaY);
        scroller.view.postOnAnimation(this);
    }

    /**
     * When the stored timer runs out, in epoch milliseconds; never for minutes that are not a
     * number.
     */
    public static long timerEnd(SharedPreferences prefs) {
        try {
            // Example: start_time 1,000,000 and countdown_remaining "5" give 1,000,000 + 5 ×
            // 60,000 = 1,300,000.
            return prefs.getLong("start_time", 0L) + Long.parseLong(prefs.getString("countdown_remaining", "")) * DateUtils.MINUTE_IN_MILLIS;
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
