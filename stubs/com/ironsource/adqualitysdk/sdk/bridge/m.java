// Stand-in for the ad-quality SDK bridge type m, absent from the tree: a plain holder of the fields the bridge reads.
package com.ironsource.adqualitysdk.sdk.bridge;

public class m {
    public static Object ﻐ = new Object();
    public static int ｋ;
    public static int ﾇ;
}
