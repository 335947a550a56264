/*
 * The plain views the ad stand-ins show where a served ad would be (the ad services are outside
 * services, not rebuilt here): a banner strip with the word "Ad", and a full-screen page with the
 * word "Ad" and a close button for an interstitial.
 */
package standin;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AdPlaceholders {
    /**
     * A full-width strip of the given height in dp.
     */
    public static TextView banner(Context context, int heightDp) {
        final TextView text = new TextView(context);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(heightDp * context.getResources().getDisplayMetrics().density)));
        return text;
    }

    /**
     * Shows the page and returns its dialog; the close button dismisses it.
     */
    public static Dialog interstitial(Context context) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        final TextView text = new TextView(context);
        text.setText("Ad");
        final Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(view -> dialog.dismiss());
        page.addView(text);
        page.addView(close);
        dialog.setContentView(page);
        dialog.show();
        return dialog;
    }
}
