/*
 * Uses the given id and display name at low importance; the NotificationChannel constructor needs
 * API 26, so callers must check the version first.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the app's notification channel (API 26+). App creates it first, so its low priority
 * before API 26 gives the channel's importance.
 */
public final class ChannelFactory {
    public static NotificationChannel newChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }
}
