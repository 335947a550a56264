package unnamed;

import ixtetra.radio.fm.Services.RadioNotification;

import android.content.SharedPreferences;

/**
 * Mode 15 is the playback service's sleep timer, on the main thread: once the timer set in the
 * timer dialog has run out (its start_time plus countdown_remaining minutes), playback stops, the
 * timer is switched off and the service stops. Until then it looks again every second, as long as
 * something plays.
 */
public final class DelayedTask implements Runnable {
    public static final long CHECK_INTERVAL_MS = 1000L;
    public final Object owner;
    public final int mode;

    public DelayedTask(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        final RadioNotification service = (RadioNotification) owner;
        final PlayerEngine player = RadioNotification.player;
        if (player == null) {
            return;
        }
        final SharedPreferences prefs = service.serviceHelper.preferences;
        if (prefs.getBoolean("timer_is_on", false) && System.currentTimeMillis() >= timerEnd(prefs)) {
            service.serviceHelper.putBoolean("timer_is_on", false);
            StopReceiver.stopPlayback(service);
            return;
        }
        service.mainHandler.postDelayed(this, CHECK_INTERVAL_MS);
    }

    /**
     * When the stored timer runs out, in epoch milliseconds; never for minutes that are not a
     * number.
     */
    public static long timerEnd(SharedPreferences prefs) {
        try {
            return prefs.getLong("start_time", 0L) + Long.parseLong(prefs.getString("countdown_remaining", "")) * 60000L;
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
