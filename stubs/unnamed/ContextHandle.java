/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * a Context wrapped for handing to an adapter.
 */
package unnamed;

import android.content.Context;

public final class ContextHandle {
    public final Context context;

    public ContextHandle(Context context) {
        this.context = context;
    }
}
