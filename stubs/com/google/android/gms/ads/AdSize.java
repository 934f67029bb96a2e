/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. No ad server is reached:
 * every load ends, posted on the main looper, in the SDK's own failure callback with an error that
 * says so; no ad is ever made up.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Full width in dp, height scaled like an anchored banner (50 dp, 90 on tablets). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int smallest = context.getResources().getConfiguration().smallestScreenWidthDp;
        return new AdSize(width, smallest >= 600 ? 90 : 50);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
