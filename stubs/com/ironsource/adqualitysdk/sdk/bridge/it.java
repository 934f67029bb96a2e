// Stand-in for the ad-quality SDK bridge type it, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class it {
    public void ﾇ(String p0, s$2$1 p1) {
    }
    public static interface a {
        default void ﻐ() {
        }
    }
}
