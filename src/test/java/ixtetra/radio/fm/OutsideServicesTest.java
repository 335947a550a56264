/*
 * Robolectric tests of the app's outside services: banner, native and interstitial ads from either
 * ad network, the grid ad's measured size, mapping an ad request that has no extras, the consent
 * form, and push messages that become notifications. A local RadioServer serves the config, and
 * PushServer records topic subscriptions. The topics are cleared before each test, so an earlier
 * subscription cannot satisfy the push test.
 */
package ixtetra.radio.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import ixtetra.google.android.ads.Widgets.RelativeLayoutGridAd;
import ixtetra.google.android.ads.nativetemplates.TemplateView;
import ixtetra.radio.fm.Models.StationsModel;
import ixtetra.radio.fm.Services.FCNotification;
import ixtetra.radio.fm.ui.Activities.Main;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.PushServer;
import unnamed.AdRequestContext;
import unnamed.AdmobAds;
import unnamed.AppRequestInfo;
import unnamed.FormView;
import unnamed.GbidSupplier;
import unnamed.ResponseMapper;
import unnamed.ValueHolder;

@RunWith(RobolectricTestRunner.class)
public class OutsideServicesTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        PushServer.topics.clear();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private Main launchWithStations() throws InterruptedException {
        final Main main = host.launchWithStations();
        // The extra 200 ms gives ad loads time to finish after the rows appear.
        AppHost.run(200);
        return main;
    }

    private static FormView consentForm() {
        for (final Dialog dialog : ShadowDialog.getShownDialogs()) {
            final View content = dialog.findViewById(android.R.id.content);
            // The form is found as the first child of a showing dialog's content view.
            if (dialog.isShowing() && content != null && ((android.view.ViewGroup) content).getChildAt(0) instanceof FormView) {
                return (FormView) ((android.view.ViewGroup) content).getChildAt(0);
            }
        }
        return null;
    }

    @Test
    public void theConfiguredAdsShowInTheBannerTheListAndEveryThirdTap() throws Exception {
        final Main main = launchWithStations();
        final LinearLayout banner = main.adContainer;
        // With the default config the banner goes in adContainer and topAdContainer stays hidden.
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, main.topAdContainer.getVisibility());
        // Two native ads configured; with twelve stations only the slot at row 5 exists.
        final StationsModel ad = (StationsModel) main.stations.get(5);
        assertEquals("google", ad.getAdType());
        // Twelve stations plus one ad row make thirteen entries.
        assertEquals(13, main.stations.size());
        final View adRow = AppHost.row(main, 5);
        // The native ad row's template shows the headline that was served.
        assertEquals("Ad", ((TemplateView) adRow.findViewById(R.id.template)).headline.getText().toString());
        // The interstitial must be loaded before the taps start.
        assertTrue(main.adManager.interstitialReady);
        for (int tap = 1; tap <= 3; tap++) {
            // The ad is read before each tap, so the check looks at the ad that this tap would
            // show.
            final InterstitialAd interstitial = AdmobAds.interstitialAd;
            AppHost.row(main, tap).performClick();
            AppHost.run(100);
            // Only the third tap shows the interstitial; after the first two taps its dialog is
            // absent or hidden.
            assertEquals(tap == 3, interstitial.dialog != null && interstitial.dialog.isShowing());
        }
        // After the third tap shows the ad, the count is back to 0.
        assertEquals(0, main.adShownCount);
    }

    @Test
    public void theGridAdIsThreeTimesAsWideAsItsGivenHeightPlusForty() {
        final RelativeLayoutGridAd grid = new RelativeLayoutGridAd(RuntimeEnvironment.getApplication(), null);
        // The width is left unspecified and the height is fixed at exactly 100.
        grid.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // 3 × 100 + 40 gives 340.
        assertEquals(340, grid.getMeasuredWidth());
        assertEquals(100, grid.getMeasuredHeight());
    }

    @Test
    public void anAdRequestWithoutExtrasIsStillMapped() {
        final AdRequestContext request = new AdRequestContext(null, "ixtetra.radio.fm", null, "1.0", null, null, true, false);
        // apply is given null, so the request is mapped without any extras.
        final AppRequestInfo info = (AppRequestInfo) new ResponseMapper(request, 0).apply(null);
        assertEquals("ixtetra.radio.fm", info.packageName);
        // The missing value comes back as an empty string, not null.
        assertEquals("", info.ms);
        // The supplier reads the request through a ValueHolder and yields false for it.
        assertFalse((Boolean) new GbidSupplier(new ValueHolder(request)).get());
    }

    @Test
    public void facebookAdsTakeTheTopBannerAndTheirOwnRows() throws Exception {
        // These config changes are made before launch; per this test they select the Facebook
        // network and the top banner.
        host.server.config.put("ad_type", 1);
        host.server.config.put("banner_position", 1);
        final Main main = launchWithStations();
        assertEquals(View.VISIBLE, main.topAdContainer.getVisibility());
        assertTrue(main.topAdContainer.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.GONE, main.adContainer.getVisibility());
        // The Facebook ad row can arrive after the station rows, so the test waits for the
        // thirteenth entry.
        assertTrue(AppHost.until(() -> main.stations.size() == 13));
        assertEquals("fb", ((StationsModel) main.stations.get(5)).getAdType());
    }

    @Test
    public void theConsentFormShowsUntilItHasBeenAnswered() throws Exception {
        host.launch();
        // The form appears some time after launch, so the test polls for it.
        assertTrue(AppHost.until(() -> consentForm() != null));
        final FormView form = consentForm();
        // lastEvent holds the form's most recent event; tapping its second child then answers the
        // form.
        assertEquals("UMP_messagePresented", form.lastEvent);
        ((Button) form.getChildAt(1)).performClick();
        AppHost.run(200);
        assertNull(consentForm());
        // The answer is saved in the "consent" preferences, and the asserted status value is 3.
        assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0).getInt("consent_status", 0));
        // After a saved answer, a new launch must not show the form, even after a full second.
        host.launch();
        AppHost.run(1000);
        assertNull(consentForm());
    }

    @Test
    public void aPushMessageBecomesANotificationThatOpensItsAddress() throws Exception {
        host.launch();
        // Waits for Main's start-up to subscribe to the "all" topic, which the sends below target.
        assertTrue(AppHost.until(() -> PushServer.topics.contains("all")));
        final Context app = RuntimeEnvironment.getApplication();
        final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        final Bundle noMessage = new Bundle();
        noMessage.putString("title", "No text");
        // A message with a title but no "message" field posts nothing.
        Robolectric.buildService(FCNotification.class, PushServer.send(app, "all", noMessage)).create().startCommand(0, 1);
        assertEquals(0, shadowOf(notifications).size());

        final Bundle message = new Bundle();
        message.putString("title", "Tonight");
        message.putString("message", "Live concert at nine");
        message.putString("url", "https://radio.example/concert");
        message.putString("type", "browser");
        // Distinct start ids, 1 and 2, keep the two commands apart.
        Robolectric.buildService(FCNotification.class, PushServer.send(app, "all", message)).create().startCommand(0, 2);
        final Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Tonight", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Live concert at nine", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        final Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("https://radio.example/concert", opens.getDataString());
        // With no component, the intent goes to any app that can view the address, not to this
        // app.
        assertNull(opens.getComponent());
        // The content intent starts an activity rather than a service or a broadcast.
        assertTrue(shadowOf(posted.contentIntent).isActivity());
    }
}
