// Stand-in for the outside SDK type com.qq.e.ads.banner2.UnifiedBannerView (no registry serves it), named only by the ad-quality bridge.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
}
