/*
 * Robolectric tests of Main's controls against a local RadioServer with ads turned off, so rows
 * map one to one to stations. They cover the category menu filtering and sorting, search narrowing
 * the list, the layout and theme toggles restyling rows, an options item opening a stored address,
 * and the update dialog showing only for a different stored version. Each test gets a fresh
 * AppHost in setUp and closes it in tearDown.
 */
package ixtetra.radio.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import ixtetra.radio.fm.Models.StationsModel;
import ixtetra.radio.fm.ui.Activities.Main;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class MainControlsTest {
    private AppHost host;
    private Main main;

    @Before
    public void setUp() throws Exception {
        // withoutAds is applied before any launch, because the config is read when Main starts.
        host = new AppHost().withoutAds();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private void launch() throws InterruptedException {
        main = host.launchWithStations();
    }

    private List<String> names() {
        final List<String> names = new ArrayList<>();
        // Reads the stations list Main holds, so the assertions see filtering and sorting directly
        // rather than through views.
        for (final Object station : main.stations) {
            names.add(((StationsModel) station).getName());
        }
        return names;
    }

    private static void pick(PopupMenu popup, int index) {
        final MenuItem item = popup.getMenu().getItem(index);
        // The shadow exposes the popup's click listener, so an item is picked without opening the
        // menu on screen.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
    }

    @Test
    public void theCategoryMenuPicksACategoryAndSorts() throws Exception {
        launch();
        main.categoryButton.performClick();
        // The category button must show optionsPopup, the same menu that pick uses below.
        assertEquals(main.optionsPopup, ShadowPopupMenu.getLatestPopupMenu());
        // Item 6 is the second category, Jazz.
        pick(main.optionsPopup, 6);
        assertEquals("Jazz", main.category);
        // Only the two Jazz stations remain, both in the list and in the adapter.
        assertEquals(List.of("Jazz Lounge", "Smooth Jazz"), names());
        assertEquals(2, main.recyclerView.getAdapter().getItemCount());
        // Item 1 sorts all twelve stations A to Z, so index 11 holds the last name.
        pick(main.optionsPopup, 1);
        assertEquals("sort_a_z", main.category);
        assertEquals("Capital Pop", names().get(0));
        assertEquals("World News", names().get(11));
        // Item 2 reverses that order, so the former last name comes first.
        pick(main.optionsPopup, 2);
        assertEquals("World News", names().get(0));
    }

    @Test
    public void searchNarrowsTheList() throws Exception {
        launch();
        main.searchButton.performClick();
        assertEquals(View.VISIBLE, main.searchLayout.getVisibility());
        assertEquals(View.GONE, main.titleLayout.getVisibility());
        main.searchEdit.setText("news");
        // The list is checked straight after setText with no looper run, so the filter has to
        // apply within setText itself.
        assertEquals(List.of("Morning News", "World News"), names());
        // Closing the search swaps the two layouts back.
        main.closeButton.performClick();
        assertEquals(View.GONE, main.searchLayout.getVisibility());
        assertEquals(View.VISIBLE, main.titleLayout.getVisibility());
    }

    @Test
    public void theGridListAndThemeTogglesChangeTheRows() throws Exception {
        launch();
        main.modeLayout.performClick();
        // The looper is run so the rebuilt adapter lays out its rows before they are read.
        AppHost.run(100);
        // A span count of 1 is the single-column list.
        assertEquals(1, main.spanCount);
        final View listRow = AppHost.row(main, 0);
        assertEquals("Ca", ((TextView) listRow.findViewById(R.id.txt_logo)).getText().toString());
        assertEquals("Pop", ((TextView) listRow.findViewById(R.id.txt_category)).getText().toString());
        main.themeLayout.performClick();
        AppHost.run(100);
        final View lightRow = AppHost.row(main, 0);
        // After the theme toggle, the row uses the white background, its name text is opaque
        // black, and the theme button shows the night icon.
        assertEquals(R.drawable.btn_white_big, shadowOf(lightRow.getBackground()).getCreatedFromResId());
        assertEquals(0xFF000000, ((TextView) lightRow.findViewById(R.id.txt_name)).getCurrentTextColor());
        assertEquals(R.drawable.ic_night, shadowOf(main.themeButton.getBackground()).getCreatedFromResId());
        main.modeLayout.performClick();
        AppHost.run(100);
        // Toggling back to the grid brings back the row layout that contains the parent view.
        assertNotNull(AppHost.row(main, 0).findViewById(R.id.parent));
    }

    @Test
    public void anOptionsItemOpensItsStoredAddress() throws Exception {
        launch();
        main.optionsLayout.performClick();
        final PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        // Item 2 is "Report".
        assertEquals("Report", options.getMenu().getItem(2).getTitle().toString());
        pick(options, 2);
        // getNextStartedActivity returns the intent Main started, without running that activity.
        final Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The report address comes from the config the server served.
        assertEquals(host.server.url("/report"), opened.getDataString());
    }

    /**
     * The shown dialog with the update layout, if any (the consent form shows in a dialog too).
     */
    private static Dialog updateDialog() {
        for (final Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing is checked because getShownDialogs also keeps dialogs that have since been
            // dismissed.
            if (dialog.isShowing() && dialog.findViewById(R.id.message) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void theUpdateDialogShowsOnlyForAnotherVersion() throws Exception {
        final PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
        // The preferences are written before launch, because the version check happens at start.
        prefs.putString("version_name", "1.0");
        host.launch();
        assertNull(updateDialog());
        prefs.putString("version_name", "2.0");
        prefs.putString("update_message", "Version 2.0 is out");
        prefs.putBoolean("force_update", true);
        prefs.putString("update_url", host.server.url("/update"));
        // The second launch reads the changed preferences; the first activity is left as it was.
        final Main second = host.launch();
        final Dialog dialog = updateDialog();
        assertEquals("Version 2.0 is out", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // With force_update true, the dialog cannot be cancelled.
        assertEquals(false, shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.ok).performClick();
        // OK opens update_url, and the intent is checked on the second activity, which showed the
        // dialog.
        assertEquals(host.server.url("/update"), shadowOf(second).getNextStartedActivity().getDataString());
    }
}
