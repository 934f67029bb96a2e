// Stand-in for the ad-quality SDK bridge type AdQualityController$14, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class AdQualityController$14 {
    public AdQualityController$14() {
    }
}
