/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest (an outside ad service, not rebuilt here).
 * A request carries nothing; the stand-in loaders answer every request alike.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
