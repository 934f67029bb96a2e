// Stand-in for the outside SDK type com.qq.e.ads.interstitial2.UnifiedInterstitialAD (no registry serves it), named only by the ad-quality bridge.
package com.qq.e.ads.interstitial2;

import java.util.Map;

public class UnifiedInterstitialAD {
    public Map getExt() {
        return null;
    }
}
