// Stand-in for the ad-quality SDK bridge type GShuffle, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class GShuffle {
    public static Object lock = new Object();
    public static long offset;
    public static int position;
    public static char[] prepare(long p0, char[] p1, int p2) {
        return null;
    }
}
