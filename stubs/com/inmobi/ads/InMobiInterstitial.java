// Stand-in for the outside SDK type com.inmobi.ads.InMobiInterstitial (no registry serves it), named only by the ad-quality bridge.
package com.inmobi.ads;

public class InMobiInterstitial {
    public static class InterstitialAdListener2 {
    }
}
