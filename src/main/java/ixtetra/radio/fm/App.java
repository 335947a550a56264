/*
 * On process start, sets up notification defaults and, on Android 8.0 and later, a notification
 * channel named by the channel_id string, then starts the Mobile Ads SDK. The builder gets the app
 * icon, alert-once, default sound and auto-cancel, and is built once here.
 */
package ixtetra.radio.fm;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Build;

import com.google.android.gms.ads.MobileAds;

import unnamed.ChannelFactory;
import unnamed.InitCallback;
import unnamed.NotificationBuilder;

public class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        final String channelId = getString(R.string.channel_id);
        final NotificationBuilder builder = new NotificationBuilder(this, channelId);
        builder.notification.icon = R.drawable.app_icon;
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setAutoCancel(true);
        builder.visibility = Notification.VISIBILITY_PUBLIC;
        final int sdkInt = Build.VERSION.SDK_INT;
        // Per-notification priority only takes effect below Android 8.0; from 8.0 on, the
        // channel's importance governs instead.
        if (sdkInt < Build.VERSION_CODES.O) {
            builder.priority = Notification.PRIORITY_LOW;
        }
        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (sdkInt >= Build.VERSION_CODES.O) {
            // The channel id is also used as its name and its description.
            final NotificationChannel channel = ChannelFactory.newChannel(channelId, channelId);
            channel.setDescription(channelId);
            notificationManager.createNotificationChannel(channel);
        }
        builder.build();
        // Mobile Ads starts only after the channel exists; InitCallback is the listener for
        // initialization completion.
        MobileAds.initialize(this, new InitCallback(0));
    }
}
