/*
 * Holds the content type and usage the player plays with, and turns them into the platform
 * AudioAttributes that AudioFocusHandler uses for its focus request.
 */
package unnamed;

import android.media.AudioAttributes;

/**
 * The audio attributes the player plays with; DEFAULT is music for media playback.
 */
public final class AudioSettings {
    public static final AudioSettings DEFAULT = new AudioSettings(AudioAttributes.CONTENT_TYPE_MUSIC, AudioAttributes.USAGE_MEDIA);
    public final int contentType;
    public final int usage;

    public AudioSettings(int contentType, int usage) {
        this.contentType = contentType;
        this.usage = usage;
    }

    /**
     * A new object is built on each call.
     */
    public final AudioAttributes toPlatform() {
        return new AudioAttributes.Builder().setContentType(contentType).setUsage(usage).build();
    }
}
