/*
 * Sends a permission request through the API 23 call with a fixed request code, so its results
 * come back with code 1.
 */
package unnamed;

import android.app.Activity;

/**
 * Asks the user for permissions. Its request code is not 100, the code of the microphone request
 * whose grant starts a recording.
 */
public final class PermissionRequester {
    public static final int REQUEST_CODE = 1;

    public static void request(Activity activity, String[] permissions) {
        PermissionsCompat23.requestPermissions(activity, permissions, REQUEST_CODE);
    }
}
