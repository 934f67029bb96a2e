/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves. No ad server is
 * reached: every load ends (posted on the main looper) in the listener's onError with an error
 * that says so, nothing is ever loaded, and a show with nothing loaded shows nothing. No ad is
 * ever made up.
 */
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
