package ixtetra.radio.fm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): runs the app in its host, Robolectric, which creates App from the
 * manifest as Android would, and prints what the app did.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        final Result result = new JUnitCore().run(Start.class);
        for (final Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        final Context app = RuntimeEnvironment.getApplication();
        System.out.println("App started: " + app.getClass().getName());
        for (final NotificationChannel channel : app.getSystemService(NotificationManager.class).getNotificationChannels()) {
            System.out.println("Notification channel: " + channel.getId() + " (importance " + channel.getImportance() + ")");
        }
        System.out.println("Ads SDK (stand-in) initialised: " + (MobileAds.getInitializationStatus() != null));
    }
}
