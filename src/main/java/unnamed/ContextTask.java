/*
 * Shows text as a short Toast through the given context; it must run on a thread with a Looper,
 * usually the main thread.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Mode 26 shows its text as a short toast.
 */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int mode;
    public final String text;

    public ContextTask(Context context, int mode, String text) {
        this.context = context;
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final void run() {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
