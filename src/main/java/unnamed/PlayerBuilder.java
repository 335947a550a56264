/*
 * Holds settings read by the PlayerEngine constructor; audioAttributes reaches audio focus only
 * when handleAudioFocus is set.
 */
package unnamed;

import android.content.Context;

/**
 * Settings for a new PlayerEngine; it is built once.
 */
public final class PlayerBuilder {
    public final Context context;
    public boolean built;
    public AudioSettings audioAttributes = AudioSettings.DEFAULT;
    public boolean handleAudioFocus;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
