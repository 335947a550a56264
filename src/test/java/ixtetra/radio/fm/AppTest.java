/*
 * Checks the application's start-up in Robolectric. The application object is an App. A
 * notification channel exists whose id, name and description all equal the channel_id string. The
 * mobile ads SDK reports an initialisation status.
 */
package ixtetra.radio.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startMakesTheChannelAndInitialisesAds() {
        final Context app = RuntimeEnvironment.getApplication();
        // Robolectric builds the application class declared in the manifest, so this confirms that
        // the class is App.
        assertTrue(app instanceof App);
        final String id = app.getString(R.string.channel_id);
        final NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel(id);
        assertNotNull(channel);
        assertEquals(id, channel.getName());
        assertEquals(id, channel.getDescription());
        assertNotNull(MobileAds.getInitializationStatus());
    }
}
