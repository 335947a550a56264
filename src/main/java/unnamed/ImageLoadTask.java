/*
 * A Runnable for push notifications: it fetches the picture named by the message's image field,
 * attaches it to a NotificationBuilder and posts the result through NotificationManager. run
 * blocks on the network.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Mode 1, the only one used: downloads a push's "image" on a worker thread, sets it as the
 * notification's large icon, then posts the notification with a random id 0..999. If the download
 * fails, the notification is posted without the picture.
 */
public final class ImageLoadTask implements Runnable {
    public final Service service;
    public final DataMap data;
    public final NotificationBuilder builder;
    public final NotificationManager notificationManager;
    public final int mode;

    public ImageLoadTask(Service service, DataMap data, NotificationBuilder builder, NotificationManager notificationManager, int mode) {
        this.service = service;
        this.data = data;
        this.builder = builder;
        this.notificationManager = notificationManager;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // A null from loadBitmap leaves the notification without a large icon instead of stopping
        // it.
        builder.largeIcon = loadBitmap(data.get("image"));
        // Math.random()*1000 truncates to 0..999, so two pushes can get the same id, and the later
        // notification replaces the earlier one.
        notificationManager.notify((int) (Math.random() * 1000), builder.build());
    }

    /**
     * The picture at url, or null when it cannot be had.
     */
    public static Bitmap loadBitmap(String url) {
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // try-with-resources closes the stream and the finally block then disconnects, even
            // when decoding fails.
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure, including a null or malformed url, ends here; decodeStream also returns
            // null for data it cannot decode.
            return null;
        }
    }
}
