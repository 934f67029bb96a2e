// Stand-in for the outside SDK type com.fyber.ads.AdFormat (no registry serves it), named only by the ad-quality bridge.
package com.fyber.ads;

public class AdFormat {
    public static Enum BANNER;
    public static Enum INTERSTITIAL;
    public static Enum OFFER_WALL;
    public static Enum REWARDED_VIDEO;
    public static Enum UNKNOWN;
}
