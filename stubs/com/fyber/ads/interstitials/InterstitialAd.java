// Stand-in for the outside SDK type com.fyber.ads.interstitials.InterstitialAd (no registry serves it), named only by the ad-quality bridge.
package com.fyber.ads.interstitials;

public class InterstitialAd {
}
