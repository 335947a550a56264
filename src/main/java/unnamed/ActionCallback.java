/*
 * A Runnable that, each time it runs, appends station to favorites and stores the whole list,
 * serialized to JSON with Gson, under the key "list" in adapter.favoritesPrefs.
 */
package unnamed;

import ixtetra.radio.fm.Models.StationsModel;

import com.google.gson.Gson;

import java.util.List;

/**
 * Mode 5 adds the station to the favourites and saves them.
 */
public final class ActionCallback implements Runnable {
    public final StationsAdapter adapter;
    public final List favorites;
    public final StationsModel station;
    public final int mode;

    public ActionCallback(StationsAdapter adapter, List favorites, StationsModel station, int mode) {
        this.adapter = adapter;
        this.favorites = favorites;
        this.station = station;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Nothing here checks whether station is already in favorites before adding it.
        favorites.add(station);
        // The whole list is serialized, not only the new station, so the stored string reflects
        // every entry in favorites.
        adapter.favoritesPrefs.putString("list", new Gson().toJson(favorites));
    }
}
