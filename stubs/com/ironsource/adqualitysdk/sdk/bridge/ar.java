// Stand-in for the ad-quality SDK bridge type ar, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ar {
    public boolean ﻐ(String p0, String p1) {
        return false;
    }
    public static ar ﾇ() {
        return null;
    }
    public static interface d {
        default void ﻐ() {
        }
        default void ﻛ() {
        }
    }
}
