package ixtetra.radio.fm;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.RingtoneManager;
import android.os.Build;

import com.google.android.gms.ads.MobileAds;

import unnamed.ChannelFactory;
import unnamed.InitCallback;
import unnamed.NotificationBuilder;

/**
 * Application entry point. It sets up the notification channel and starts the Mobile Ads SDK once
 * per process.
 */
public class App extends Application {
    public static final int initialValue;

    static {
        initialValue = 0;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        final String channelId = getString(R.string.channel_id);
        final NotificationBuilder builder = new NotificationBuilder(this, channelId);
        builder.notification.icon = R.drawable.app_icon;
        builder.setFlag(8, true);
        builder.setFlag(2, false);
        builder.setDefaults(-1);
        builder.setSound(RingtoneManager.getDefaultUri(2));
        builder.setAutoCancel(true);
        builder.visibility = 1;
        final int sdkInt = Build.VERSION.SDK_INT;
        // Before API 26 the priority is set on the builder; from API 26 the channel carries
        // importance instead.
        if (sdkInt < 26) {
            builder.priority = -1;
        }
        final NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        // Channels exist only from API 26. Creating one whose id already exists does not add a
        // second channel.
        if (sdkInt >= 26) {
            final NotificationChannel channel = ChannelFactory.newChannel(channelId, channelId);
            channel.setDescription(channelId);
            notificationManager.createNotificationChannel(channel);
        }
        builder.build();
        // The ads SDK is initialised once here, after the notification setup.
        MobileAds.initialize(this, new InitCallback(0));
    }
}
