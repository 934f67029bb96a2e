// Stand-in for the ad-quality SDK bridge type f, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class f {
    public static int ﮐ;
    public static Object ﱡ;
    public static int ﻏ;
    public static int ﻐ;
    public static int ﻛ;
    public static int ｋ;
    public static int ﾇ;
    public static int ﾒ;
}
