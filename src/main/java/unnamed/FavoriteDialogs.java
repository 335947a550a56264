/*
 * Shows a dialog without a title to confirm adding or removing a favourite station, inflating the
 * set_favorites layout and wiring only its OK button.
 */
package unnamed;

import ixtetra.radio.fm.R;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * Asks whether to add a station to the favourites or to remove it; OK runs the action.
 */
public final class FavoriteDialogs {
    public static void showFavoriteDialog(Activity activity, boolean add, String name, final Runnable action) {
        final Dialog dialog = new Dialog(activity);
        // Must come before setContentView, because Android requires window features to be
        // requested before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = activity.getLayoutInflater().inflate(R.layout.set_favorites, null);
        ((TextView) view.findViewById(R.id.title)).setText(add ? "Add to favourites" : "Remove from favourites");
        ((TextView) view.findViewById(R.id.message)).setText(name);
        dialog.setContentView(view);
        view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                // The action runs first; if it throws, the dismiss is skipped and the dialog stays
                // open.
                action.run();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
