/*
 * Wraps one SharedPreferences file and the single editor made for it in the constructor. The three
 * constructors differ only in the file name they pass on, and each put method writes one key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: the main file, or with a mode the favourites file, which holds the
 * favourite stations as JSON under "list". Every put is applied at once.
 */
public final class PrefsHelper {
    public static final String MAIN_FILE = "radio";
    public static final String FAVORITES_FILE = "favorites";
    public final SharedPreferences preferences;
    /**
     * Every put shares this one editor and calls apply, which updates memory at once and writes to
     * disk in the background.
     */
    public final SharedPreferences.Editor editor;

    public PrefsHelper(Context context) {
        this(context, MAIN_FILE);
    }

    /**
     * Any mode value selects the favourites file, because mode is never read.
     */
    public PrefsHelper(Context context, int mode) {
        this(context, FAVORITES_FILE);
    }

    public PrefsHelper(Context context, String file) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public final void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    /**
     * The value comes first here, the key second.
     */
    public final void putInt(int value, String key) {
        editor.putInt(key, value).apply();
    }
}
