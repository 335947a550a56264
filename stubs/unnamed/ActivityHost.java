/*
 * Stands in for an internal part of the ads SDK: an object its graphs read values from.
 */
package unnamed;

import android.view.View;

public final class ActivityHost {
    public RendererState rendererState;
    public View view;
    public Object viewHandle;
    public WindowHost windowHost;

    public final RouteSet toRouteSet(Object value) {
        return null;
    }
}
