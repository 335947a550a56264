/*
 * configure must run before the channel is registered, because Android keeps a channel's sound and
 * badge settings once it exists; null sound and attributes make it silent.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The playback notification's channel, "RadioService": low importance and silent.
 */
public final class ChannelHelper {
    public static NotificationChannel create() {
        return new NotificationChannel("RadioService", "Radio playback", NotificationManager.IMPORTANCE_LOW);
    }

    public static void configure(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.setShowBadge(false);
    }
}
