/*
 * Tells a GridLayoutManager how many columns each item of the station list takes.
 */
package unnamed;

import ixtetra.radio.fm.Models.StationsModel;
import ixtetra.radio.fm.ui.Activities.Main;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

/**
 * An ad row spans the whole grid; a station takes one column.
 */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final Main main;
    public final List stations;

    public GridSpanLookup(Main main, List stations) {
        this.main = main;
        this.stations = stations;
    }

    @Override
    public final int getSpanSize(int position) {
        final String adType = ((StationsModel) stations.get(position)).getAdType();
        // A non-empty ad type makes the item span main.spanCount columns, and null or empty counts
        // as a station; with spanCount 3, an ad takes 3 columns and a station 1.
        return adType != null && !adType.equals("") ? main.spanCount : 1;
    }
}
