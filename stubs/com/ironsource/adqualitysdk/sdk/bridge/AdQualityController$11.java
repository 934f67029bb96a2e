// Stand-in for the ad-quality SDK bridge type AdQualityController$11, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class AdQualityController$11 {
    public AdQualityController$11() {
    }
}
