/*
 * Calls Activity.requestPermissions directly, which exists from API 23; results return through the
 * activity's callback.
 */
package unnamed;

import android.app.Activity;

/**
 * The runtime permission request of API 23 and later.
 */
public final class PermissionsCompat23 {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
