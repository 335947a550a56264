/*
 * Moves a service into the foreground with the media-playback type, always under the same
 * notification id.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Makes the playback service a foreground media-playback service with its notification (API 29+).
 */
public final class ForegroundHelper {
    public static final int NOTIFICATION_ID = 100;

    public static void start(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
