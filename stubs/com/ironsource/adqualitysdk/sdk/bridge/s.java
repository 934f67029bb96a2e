// Stand-in for the ad-quality SDK bridge type s, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

public class s {
    public static int ףּ;
    public static int ヮ;
    public static void ﾒ(s p0, ISAdQualityInitError p1, String p2) {
    }
}
