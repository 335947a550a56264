/*
 * onReceive ignores the context and the intent and runs the static stopPlayback. stopPlayback
 * tears down the static player shared with the service, then updates the main screen if its button
 * exists, and stops the service last.
 */
package unnamed;

import ixtetra.radio.fm.R;
import ixtetra.radio.fm.Services.RadioNotification;
import ixtetra.radio.fm.ui.Activities.Main;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Mode 5 takes the notification's STOP: playback stops for good, the play icon shows, and the
 * service leaves the foreground and stops.
 */
public final class StopReceiver extends BroadcastReceiver {
    public final RadioNotification service;
    public final int mode;

    public StopReceiver(RadioNotification service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        stopPlayback(service);
    }

    /**
     * Releases the shared player, also for the main screen (reached through its static play
     * button), which then shows the play icon; the service leaves the foreground and stops.
     */
    public static void stopPlayback(RadioNotification service) {
        final PlayerEngine player = RadioNotification.player;
        if (player != null) {
            player.release();
            // Clearing the static field after release keeps later code from reaching a released
            // player.
            RadioNotification.player = null;
        }
        // The main-screen step is skipped when no play button is set.
        if (Main.playPauseButton != null) {
            ((Main) Main.playPauseButton.getContext()).player = null;
            Main.playPauseButton.setImageResource(R.drawable.ic_play);
        }
        // STOP_FOREGROUND_REMOVE also removes the notification before the service stops itself.
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        service.stopSelf();
    }
}
