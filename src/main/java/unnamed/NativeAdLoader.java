/*
 * A Runnable that removes one record from disk and from its adapter in a single step.
 */
package unnamed;

import ixtetra.radio.fm.Models.StationsModel;

import java.io.File;

/**
 * Deletes a record: its file and its row in the list.
 */
public final class NativeAdLoader implements Runnable {
    public final StationsAdapter adapter;
    public final int position;
    public final StationsModel record;

    public NativeAdLoader(StationsAdapter adapter, int position, StationsModel record) {
        this.adapter = adapter;
        this.position = position;
        this.record = record;
    }

    @Override
    public final void run() {
        // The row is removed whatever delete returns; position must still point at this record
        // when run() is called.
        new File(record.getUrl()).delete();
        adapter.stations.remove(position);
        adapter.notifyDataSetChanged();
    }
}
