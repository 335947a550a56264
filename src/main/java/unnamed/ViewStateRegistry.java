/*
 * One static weak-keyed map; an entry is dropped once its view is no longer strongly reachable.
 */
package unnamed;

import java.util.WeakHashMap;

/**
 * Per-view state kept beside the views, weakly keyed by view.
 */
public final class ViewStateRegistry {
    public static final WeakHashMap registry = new WeakHashMap();
}
