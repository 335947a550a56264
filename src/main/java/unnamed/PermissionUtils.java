/*
 * Checks a permission through the Context for this process's own pid and uid.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

/**
 * Whether this app holds a permission: 0 granted, -1 denied.
 */
public final class PermissionUtils {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
