/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * what a failed ad load is reported to.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public interface AdLoadCallback {
    void onFailure(zze error);
}
