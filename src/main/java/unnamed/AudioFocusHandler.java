/*
 * Connects the player to the platform's audio focus. update is called with the player's state and
 * its wish to play, requests or abandons focus as needed, and returns a play command.
 * onAudioFocusChange receives later focus changes and pushes commands into the engine through
 * command. Both paths share hasFocus and, on API 26 and above, one request object, so focus is
 * requested at most once while it is held.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

/**
 * Requests audio focus for the player and turns focus changes into player commands: 1 play,
 * 0 wait (a transient loss), -1 do not play (a permanent loss). A loss that allows ducking lowers
 * the volume instead. Without audio settings the player plays whenever asked.
 */
public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    public static final float DUCK_VOLUME = 0.2F;
    public final AudioManager audioManager;
    public final Handler appHandler;
    public final PlayerEngine engine;
    public final AudioSettings audioSettings;
    public AudioFocusRequest request;
    /**
     * Becomes true after a granted request or an AUDIOFOCUS_GAIN callback and stays true until
     * abandon. A transient loss leaves it set, so update keeps returning 1 without asking again.
     */
    public boolean hasFocus;

    public AudioFocusHandler(Context context, Handler appHandler, PlayerEngine engine, AudioSettings audioSettings) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.appHandler = appHandler;
        this.engine = engine;
        this.audioSettings = audioSettings;
    }

    /**
     * The command for a player in playbackState that wants to play or not; focus is requested
     * only to play, and given up when the player goes idle.
     */
    public final int update(int playbackState, boolean playWhenReady) {
        if (audioSettings == null) {
            return playWhenReady ? 1 : -1;
        }
        if (playbackState == 1) {
            abandon();
            return playWhenReady ? 1 : -1;
        }
        if (!playWhenReady) {
            return -1;
        }
        if (hasFocus) {
            return 1;
        }
        final int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The request is built once and kept, so abandon hands the platform the same request
            // that was granted.
            if (request == null) {
                request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(audioSettings.toPlatform())
                        .setOnAudioFocusChangeListener(this, appHandler)
                        .build();
            }
            result = audioManager.requestAudioFocus(request);
        } else {
            result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        // A delayed grant returns 0 and leaves hasFocus false until the AUDIOFOCUS_GAIN callback
        // sets it.
        hasFocus = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        return hasFocus ? 1 : result == AudioManager.AUDIOFOCUS_REQUEST_DELAYED ? 0 : -1;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Setting full volume here also undoes an earlier duck to DUCK_VOLUME.
                hasFocus = true;
                engine.setVolume(1.0F);
                command(1);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Abandoning clears hasFocus, so the next update call requests focus again.
                abandon();
                command(-1);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                command(0);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                engine.setVolume(DUCK_VOLUME);
                break;
            default:
                break;
        }
    }

    public final void command(int command) {
        final boolean playWhenReady = engine.getPlayWhenReady();
        // The second argument is 2 only when the player wanted to play and the command is not 1. A
        // transient loss while playing passes (0, 2, true), and a gain passes (1, 1,
        // playWhenReady).
        engine.updatePlayWhenReady(command, (playWhenReady && command != 1) ? 2 : 1, playWhenReady);
    }

    public final void abandon() {
        // Returns early when focus is not held, so release after an idle update does not call the
        // platform a second time.
        if (!hasFocus) {
            return;
        }
        hasFocus = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(request);
        } else {
            audioManager.abandonAudioFocus(this);
        }
    }

    public final void release() {
        abandon();
    }
}
