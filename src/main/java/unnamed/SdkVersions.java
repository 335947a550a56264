/*
 * True on devices running API level 33 (Tiramisu) or later.
 */
package unnamed;

import android.os.Build;

/**
 * Platform version checks.
 */
public final class SdkVersions {
    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
