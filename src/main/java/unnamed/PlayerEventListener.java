/*
 * Maps player events onto the main screen's loading bar, play/pause button and error toast. The
 * button is always recomputed from the engine's current state, not from the event's arguments.
 */
package unnamed;

import ixtetra.radio.fm.R;
import ixtetra.radio.fm.ui.Activities.Main;

import android.view.View;

/**
 * Shows the player's state on the main screen: the loading bar while buffering, the pause icon
 * while playing or about to play and the play icon otherwise, and a toast on an error.
 */
public final class PlayerEventListener implements PlayerListener {
    public final Main main;

    public PlayerEventListener(Main main) {
        this.main = main;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Only state 2 shows the bar; any other state hides it.
        main.loadingBar.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        showPlayPause();
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        showPlayPause();
    }

    @Override
    public final void onPlayerError(Exception error) {
        main.loadingBar.setVisibility(View.GONE);
        Main.playPauseButton.setImageResource(R.drawable.ic_play);
        MainHandler.handler.post(new ContextTask(main, 26, "Can't play this station"));
    }

    public final void showPlayPause() {
        final PlayerEngine player = main.player;
        // Pause shows while playing, or while play is requested, as during buffering; any error,
        // or no player yet, shows play.
        final boolean playing = player != null && player.playbackInfo.error == null && (player.isPlaying() || player.getPlayWhenReady());
        Main.playPauseButton.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
    }
}
