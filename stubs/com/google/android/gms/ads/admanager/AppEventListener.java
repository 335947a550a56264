/*
 * Stand-in for the Google Mobile Ads SDK's AppEventListener (an outside ad service, not rebuilt
 * here): what an ad's app event (a name and its data) is delivered to.
 */
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
