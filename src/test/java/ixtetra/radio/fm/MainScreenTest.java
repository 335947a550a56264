/*
 * Robolectric tests of what Main shows from launch: the saved station's title, the grid and
 * category menu built from the served config and station list, the network message when the config
 * fetch is refused, and a tapped row's highlight and saved position.
 */
package ixtetra.radio.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import ixtetra.radio.fm.Models.StationsModel;
import ixtetra.radio.fm.ui.Activities.Main;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.RadioServer;
import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }


    @Test
    public void theScreenOpensWithTheSavedStation() {
        // The saved station is written under "model" as Gson JSON before launch, so the title is
        // checked with no network wait.
        new PrefsHelper(RuntimeEnvironment.getApplication()).putString("model",
                new Gson().toJson(new StationsModel("Saved FM", "News", "", "http://127.0.0.1/saved")));
        final Main main = host.launch();
        assertEquals("Saved FM", main.titleText.getText().toString());
    }

    @Test
    public void theConfigAndTheStationListFillTheGridAndTheCategoryMenu() throws Exception {
        // withoutAds keeps the adapter count equal to the number of stations.
        final Main main = host.withoutAds().launchWithStations();
        // Main keeps the station list address from the config in its preferences.
        assertEquals(host.server.url("/stations.json"), main.prefs.preferences.getString("stations_url", ""));
        assertEquals(RadioServer.STATIONS.length, main.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, main.loadingBar.getVisibility());
        final Menu menu = main.optionsPopup.getMenu();
        // The first item counts all twelve stations.
        assertEquals("ALL(12 Stations)", menu.getItem(0).getTitle().toString());
        // The five fixed items, then the five categories in alphabetical order.
        assertEquals(10, menu.size());
        assertEquals("Classical", menu.getItem(5).getTitle().toString());
        assertEquals("Rock", menu.getItem(9).getTitle().toString());
    }

    @Test
    public void aFailedFetchShowsTheNetworkMessage() throws Exception {
        // Replaces the address AppHost set with the server's refusing port, so the config fetch
        // fails; close clears it afterwards.
        System.setProperty("radio.config.url", "http://127.0.0.1:" + host.server.refusingPort + "/config.json");
        final Main main = host.launch();
        // The test fails if the message is not visible within ten seconds.
        assertTrue(AppHost.until(() -> main.messageText.getVisibility() == View.VISIBLE));
        assertEquals(main.getString(R.string.oops_please_check_your_network_connection_and_try_again), main.messageText.getText().toString());
        assertEquals("No Network connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGridRowShowsItsStationAndTheSelectedRowIsHighlighted() throws Exception {
        final Main main = host.withoutAds().launchWithStations();
        final View tile = AppHost.row(main, 1);
        assertEquals("Morning News", ((TextView) tile.findViewById(R.id.txt_name)).getText().toString());
        assertEquals(R.drawable.btn_black_big, shadowOf(tile.getBackground()).getCreatedFromResId());
        tile.performClick();
        // The looper is run so the tap's effects reach the preferences and the adapter before they
        // are checked.
        AppHost.run(100);
        // The tapped position, 1, is stored under the "all" key.
        assertEquals(1, main.prefs.preferences.getInt("all", -1));
        // Row 1 now has the selected background, while row 0 keeps the plain one.
        assertEquals(R.drawable.btn_green, shadowOf(AppHost.row(main, 1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.btn_black_big, shadowOf(AppHost.row(main, 0).getBackground()).getCreatedFromResId());
        // Releasing the player ends the playback the tap started.
        main.player.release();
    }
}
