// Stand-in for the ad-quality SDK bridge type XorDecoder, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class XorDecoder {
    public static int index;
    public static Object lock = new Object();
    public static long offset;
    public static char[] prepare(long p0, char[] p1, int p2) {
        return null;
    }
}
