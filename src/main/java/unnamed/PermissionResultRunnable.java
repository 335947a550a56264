/*
 * Builds the permission result itself. Each permission is checked against the app's package, and
 * the array of grants is handed to the activity, which must implement PermissionResultCallback or
 * the cast throws.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Before API 23 permissions are granted at install: hands the activity its current grants as the
 * request's result.
 */
public final class PermissionResultRunnable implements Runnable {
    public final String[] permissions;
    public final Activity activity;
    public final int requestCode;
    public final int mode;

    public PermissionResultRunnable(String[] permissions, Activity activity, int requestCode, int mode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // results lines up with permissions by index; an empty request yields an empty result.
        final int[] results = new int[permissions.length];
        final PackageManager packageManager = activity.getPackageManager();
        for (int i = 0; i < permissions.length; i++) {
            // Each entry is PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
            results[i] = packageManager.checkPermission(permissions[i], activity.getPackageName());
        }
        ((PermissionResultCallback) activity).onRequestPermissionsResult(requestCode, permissions, results);
    }
}
