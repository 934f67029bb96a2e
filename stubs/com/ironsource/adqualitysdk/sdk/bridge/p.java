// Stand-in for the ad-quality SDK bridge type p, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class p {
    public static void ﻛ(s$3 p0) {
    }
}
