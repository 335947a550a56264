/*
 * Loads the current station's logo off the main thread. It then posts back to the service's main
 * handler, which sets the logo as the notification's large icon and reissues the notification.
 */
package unnamed;

import ixtetra.radio.fm.Models.StationsModel;
import ixtetra.radio.fm.Services.RadioNotification;

import android.graphics.Bitmap;

/**
 * Mode 15, on a worker thread of the playback service: loads the station's logo and shows it as
 * the playback notification's large icon. A station without a logo, or a logo that cannot be had,
 * leaves the notification as it is.
 */
public final class BackgroundTask implements Runnable {
    public final RadioNotification service;
    public final int mode;

    public BackgroundTask(RadioNotification service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    @Override
    public final void run() {
        final StationsModel station = service.station;
        // A missing or empty logo address returns before any loading is attempted.
        if (station == null || station.getLogo() == null || station.getLogo().equals("")) {
            return;
        }
        final Bitmap logo = ImageLoadTask.loadBitmap(station.getLogo());
        if (logo == null) {
            return;
        }
        service.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again on the main thread. If the player is gone, or the station changed
                // while the logo loaded, the fetched logo is dropped.
                if (RadioNotification.player != null && service.station == station) {
                    service.notificationBuilder.largeIcon = logo;
                    service.notification = service.notificationBuilder.build();
                    service.notificationManager.notify(ForegroundHelper.NOTIFICATION_ID, service.notification);
                }
            }
        });
    }
}
