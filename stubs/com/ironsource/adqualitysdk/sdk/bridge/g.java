// Stand-in for the ad-quality SDK bridge type g, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class g {
    public static Object ﻛ = new Object();
    public static int ﻐ;
    public static int ﾒ;
    public static char[] ｋ(long p0, char[] p1, int p2) {
        return new char[0];
    }
}
