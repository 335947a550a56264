/*
 * A click in mode 0 reads a stored address from main.prefs or builds a share intent; a click in
 * any other mode builds a new station list from main.categories or the records folder, stores it
 * with its key in main, and redraws the grid.
 */
package unnamed;

import ixtetra.radio.fm.Models.StationsModel;
import ixtetra.radio.fm.R;
import ixtetra.radio.fm.ui.Activities.Main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.PopupMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The two popup menus. Mode 0 is the options menu: website, contact, report and add-station open
 * the addresses the config stored, share sends the app's address. Mode 1 is the category menu: all
 * stations, sorted A-Z or Z-A, those with a logo, the records, or one category; the choice becomes
 * the list's key for its highlight and scroll position.
 */
public final class MenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final Main main;
    public final int mode;

    public MenuItemListener(Main main, int mode) {
        this.main = main;
        this.mode = mode;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Every mode other than 0 is treated as the category menu.
        if (mode == 0) {
            onOptionsItem(item.getItemId());
        } else {
            onCategoryItem(item);
        }
        // Returning true marks the click as handled.
        return true;
    }

    public final void onOptionsItem(int id) {
        final SharedPreferences prefs = main.prefs.preferences;
        // A missing key gives "", which is still passed to openUrl.
        switch (id) {
            case 0:
                main.openUrl(prefs.getString("website", ""));
                break;
            case 1:
                main.openUrl(prefs.getString("contact", ""));
                break;
            case 4:
                main.openUrl(prefs.getString("report", ""));
                break;
            case 5:
                main.openUrl(prefs.getString("add_station_url", ""));
                break;
            // Ids 2 and 3, and any id not listed, fall through to sharing.
            default:
                final Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, main.getString(R.string.app_name)
                        + " https://play.google.com/store/apps/details?id=" + main.getPackageName());
                main.startActivity(Intent.createChooser(share, "Share"));
                break;
        }
    }

    public final void onCategoryItem(MenuItem item) {
        final List all = main.categories;
        // Results go into a new list, so sorting never reorders main.categories itself.
        final ArrayList chosen = new ArrayList();
        final int id = item.getItemId();
        switch (id) {
            case 0:
                main.category = "all";
                chosen.addAll(all);
                break;
            case 1:
            case 2:
                main.category = id == 1 ? "sort_a_z" : "sort_z_a";
                chosen.addAll(all);
                final Comparator byName = new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        return ((StationsModel) first).getName().compareToIgnoreCase(((StationsModel) second).getName());
                    }
                };
                // compareToIgnoreCase makes "abc" and "ABC" tie, and reverseOrder flips the same
                // comparator for Z-A.
                Collections.sort(chosen, id == 1 ? byName : Collections.reverseOrder(byName));
                break;
            case 3:
                main.category = "has_logo";
                for (final Object station : all) {
                    final String logo = ((StationsModel) station).getLogo();
                    if (logo != null && !logo.equals("")) {
                        chosen.add(station);
                    }
                }
                break;
            case 4:
                main.category = "records";
                // listFiles gives null when the folder is missing or unreadable, which leaves the
                // list empty.
                final File[] files = main.getExternalFilesDir("files").listFiles();
                if (files != null) {
                    for (final File file : files) {
                        final String name = file.getName();
                        // "show.mp3" is listed as "show"; other names keep their extension.
                        chosen.add(new StationsModel(name.endsWith(".mp3") ? name.substring(0, name.length() - 4) : name,
                                "Records", "", file.getAbsolutePath()));
                    }
                }
                break;
            default:
                // Any other id is a category item whose title is the category name, matched
                // exactly and case-sensitively; a station with a null category never matches.
                final String category = item.getTitle().toString();
                main.category = category;
                for (final Object station : all) {
                    if (category.equals(((StationsModel) station).getCategory())) {
                        chosen.add(station);
                    }
                }
                break;
        }
        // Native ads are switched off before the new list is stored and the grid is rebuilt from
        // it.
        main.showNativeAds = false;
        main.stations = chosen;
        main.refreshStationGrid();
    }
}
