/*
 * A second main-looper handler, created when the class first loads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler for the consent code.
 */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
