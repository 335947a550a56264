/*
 * Callback contract that receives a Context at the create, start and destroy stages.
 */
package unnamed;

import android.content.Context;

public interface LifecycleListener {
    void onCreate(Context context);
    void onStart(Context context);
    void onDestroy(Context context);
}
