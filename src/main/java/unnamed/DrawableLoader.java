/*
 * A thin wrapper over Resources.getDrawable that takes a theme, which may be null when no theme
 * should resolve attributes.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Loads a drawable resource for a theme, or for none.
 */
public final class DrawableLoader {
    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
