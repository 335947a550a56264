/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * the app information sent with an ad request.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;

public final class AppRequestInfo {
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final PackageInfo packageInfo;
    public final String ms;
    public final int number;
    public final String versionName;
    public final List entries;
    public final boolean enabled;
    public final boolean restricted;

    public AppRequestInfo(ApplicationInfo applicationInfo, String packageName, PackageInfo packageInfo, String ms, int number,
            String versionName, List entries, boolean enabled, boolean restricted) {
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.packageInfo = packageInfo;
        this.ms = ms;
        this.number = number;
        this.versionName = versionName;
        this.entries = entries;
        this.enabled = enabled;
        this.restricted = restricted;
    }
}
