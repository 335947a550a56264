/*
 * The constructor hands the view only to RecyclerView.ViewHolder; rowView stays null until
 * something assigns it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one inflated row of the station list.
 */
public final class StationViewHolder extends RecyclerView.ViewHolder {
    public View rowView;

    public StationViewHolder(View view) {
        super(view);
    }
}
