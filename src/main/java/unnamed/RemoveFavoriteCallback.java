/*
 * Matches favourites by name, ignoring case, so every duplicate entry for the station goes and not
 * just the one at position. The remaining list is saved whole, as JSON, through the adapter's
 * favourites prefs. The shown list changes only when the adapter is locked to favourites.
 */
package unnamed;

import ixtetra.radio.fm.Models.StationsModel;

import com.google.gson.Gson;

import java.util.Iterator;
import java.util.List;

/**
 * Removes the station (by name) from the favourites and saves them; while the favourites are shown
 * its row goes too.
 */
public final class RemoveFavoriteCallback implements Runnable {
    public final StationsAdapter adapter;
    public final int position;
    public final List favorites;
    public final StationsModel station;

    public RemoveFavoriteCallback(StationsAdapter adapter, int position, List favorites, StationsModel station) {
        this.adapter = adapter;
        this.position = position;
        this.favorites = favorites;
        this.station = station;
    }

    @Override
    public final void run() {
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // from the list inside a for-each loop would throw.
        for (final Iterator it = favorites.iterator(); it.hasNext(); ) {
            if (((StationsModel) it.next()).getName().equalsIgnoreCase(station.getName())) {
                it.remove();
            }
        }
        adapter.favoritesPrefs.putString("list", new Gson().toJson(favorites));
        if (adapter.favoritesLocked) {
            // position must still index the row in adapter.stations, since the row is removed by
            // index and not by name.
            adapter.stations.remove(position);
            adapter.notifyDataSetChanged();
        }
    }
}
