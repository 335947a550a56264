/*
 * Each text change lower-cases the whole text and scans main.categories, building a new list of
 * matches. That list replaces main.stations before the grid is redrawn; the other two callbacks do
 * nothing.
 */
package unnamed;

import ixtetra.radio.fm.Models.StationsModel;
import ixtetra.radio.fm.ui.Activities.Main;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Narrows the grid to the stations whose name holds the typed text, ignoring case.
 */
public final class SearchWatcher implements TextWatcher {
    public final Main main;

    public SearchWatcher(Main main) {
        this.main = main;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Locale.ROOT keeps the lower-casing the same whatever the device language, so case
        // matching does not shift, for example, with the Turkish dotted i.
        final String query = text.toString().toLowerCase(Locale.ROOT);
        final ArrayList found = new ArrayList();
        // The filter always starts from the full categories list and not from the previous result,
        // so deleting characters widens the grid again.
        for (final Object station : main.categories) {
            if (((StationsModel) station).getName().toLowerCase(Locale.ROOT).contains(query)) {
                found.add(station);
            }
        }
        // A fresh list is assigned, so categories itself is never narrowed.
        main.stations = found;
        main.refreshStationGrid();
    }

    @Override
    public final void afterTextChanged(Editable text) {
    }
}
