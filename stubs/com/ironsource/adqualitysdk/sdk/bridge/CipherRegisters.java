// Stand-in for the ad-quality SDK bridge type CipherRegisters, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class CipherRegisters {
    public static int index;
    public static int left;
    public static Object lock = new Object();
    public static int right;
    public static void reverse(int[] p0) {
    }
    public static int transformWord(int p0) {
        return 0;
    }
}
