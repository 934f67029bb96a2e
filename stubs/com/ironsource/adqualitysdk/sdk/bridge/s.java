// Stand-in for the ad-quality SDK bridge type s, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

public class s {
    public static int ףּ;
    public static int ヮ;
    public static com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener ﮌ(s p0) {
        return null;
    }
    public static void ﻛ(s p0, com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener p1) {
    }
    public static it ﮉ(s p0) {
        return null;
    }
    public static Object ﱡ(s p0) {
        return null;
    }
    public static void ﾇ(s p0) {
    }
    public static com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener ﮐ(s p0) {
        return null;
    }
    public static void ﾒ(s p0, ISAdQualityInitError p1, String p2) {
    }
}
