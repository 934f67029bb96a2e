// Stand-in for the outside SDK type com.qq.e.ads.interstitial2.UnifiedInterstitialADListener (no registry serves it), named only by the ad-quality bridge.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialADListener {
}
