/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * what an ad request knows about the app and the request: application and
 * package info, the package and version names, the request extras, entries and two flags.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public final class AdRequestContext {
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final PackageInfo packageInfo;
    public final String versionName;
    public final Bundle extras;
    public final List entries;
    public final boolean enabled;
    public final boolean restricted;

    public AdRequestContext(ApplicationInfo applicationInfo, String packageName, PackageInfo packageInfo, String versionName,
            Bundle extras, List entries, boolean enabled, boolean restricted) {
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.packageInfo = packageInfo;
        this.versionName = versionName;
        this.extras = extras;
        this.entries = entries;
        this.enabled = enabled;
        this.restricted = restricted;
    }
}
