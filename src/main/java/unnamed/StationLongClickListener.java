/*
 * A long press hands the station and its row position to the adapter's toggleFavorite. Returning
 * true marks the press as consumed, so Android does not also fire the row's click. mode is stored
 * but not read.
 */
package unnamed;

import ixtetra.radio.fm.Models.StationsModel;

import android.view.View;

/**
 * A long press on a station row (mode 1 a grid tile, 0 a list row) adds or removes it as a
 * favourite, or offers to delete a record.
 */
public final class StationLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final int mode;
    public final StationsAdapter adapter;
    public final StationsModel station;

    public StationLongClickListener(int position, int mode, StationsAdapter adapter, StationsModel station) {
        this.position = position;
        this.mode = mode;
        this.adapter = adapter;
        this.station = station;
    }

    @Override
    public final boolean onLongClick(View view) {
        adapter.toggleFavorite(station, position);
        return true;
    }
}
