// Stand-in for the ad-quality SDK bridge type KeyedDecodeState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class KeyedDecodeState {
    public static int index;
    public static Object lock = new Object();
    public static long shift;
    public static char[] expand(long p0, char[] p1, int p2) {
        return null;
    }
}
