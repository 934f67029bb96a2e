// Stand-in for the ad-quality SDK bridge type hy, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class hy {
    public static void ﻛ(Object p0, Object p1, org.json.JSONObject p2) {
    }
}
