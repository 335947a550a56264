/*
 * Stand-in for Facebook Audience Network's AdSize (an outside ad service, not rebuilt here). Only
 * the banner height is kept; the width is the container's.
 */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
