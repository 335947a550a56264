/*
 * Base for setting the status bar's look: subclasses implement setLightStatusBar and can use
 * clearSystemUiFlag to drop one flag from the window's decor view.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Sets the status bar's look on a window through its decor view's system UI flags. The view is
 * the window's content view; nothing here needs it.
 */
public abstract class ThemedWindowBase {
    public final Window window;

    public ThemedWindowBase(Window window, View view) {
        this.window = window;
    }

    public abstract void setLightStatusBar(boolean light);

    /**
     * Clears one system UI visibility flag and keeps the others.
     */
    public final void clearSystemUiFlag(int flag) {
        final View decorView = window.getDecorView();
        // The current flags are read first so only the given bit is removed; for example, flags 6
        // with flag 2 leave 4.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
