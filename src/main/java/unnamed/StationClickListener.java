/*
 * A tap saves the row position, redraws every row so the saved position can be highlighted, and
 * then passes the station to the adapter's helper. mode is stored but not read here.
 */
package unnamed;

import ixtetra.radio.fm.Models.StationsModel;

import android.view.View;

/**
 * A tap on a station row (mode 1 a grid tile, 0 a list row): remembers the row under the list's
 * key, which highlights it and restores the scroll position, and selects the station.
 */
public final class StationClickListener implements View.OnClickListener {
    public final int position;
    public final int mode;
    public final StationsAdapter adapter;
    public final StationsModel station;

    public StationClickListener(int position, int mode, StationsAdapter adapter, StationsModel station) {
        this.position = position;
        this.mode = mode;
        this.adapter = adapter;
        this.station = station;
    }

    @Override
    public final void onClick(View view) {
        // putInt takes the value first, so position is the stored value and selectedPrefKey the
        // key.
        adapter.prefsHelper.putInt(position, adapter.selectedPrefKey);
        // The redraw comes before selection, so the highlight moves even if selecting the station
        // takes time.
        adapter.notifyDataSetChanged();
        adapter.helper.onStationSelected(station);
    }
}
