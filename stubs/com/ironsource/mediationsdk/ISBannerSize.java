/*
 * Stand-in for the ironSource mediation SDK, which no registry here serves. No ad server is
 * reached: init completes, every load ends (posted on the main looper) in the SDK's own failure
 * callback with an error that says so, nothing is ever ready, and a show with nothing loaded shows
 * nothing. No ad is ever made up.
 */
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize("BANNER", 320, 50);
    private final String description;
    private final int width;
    private final int height;

    public ISBannerSize(String description, int width, int height) {
        this.description = description;
        this.width = width;
        this.height = height;
    }

    public String getDescription() {
        return description;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
