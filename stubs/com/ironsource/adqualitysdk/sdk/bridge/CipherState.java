// Stand-in for the ad-quality SDK bridge type CipherState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class CipherState {
    public static char current;
    public static int index;
    public static int keyIndex;
    public static char last;
    public static char lastChar;
    public static int left;
    public static Object lock = new Object();
    public static int position;
    public static int right;
    public static char state;
    public static char value;
    public static void permuteKeys(int[] p0) {
    }
    public static int roundFunction(Object p0) {
        return 0;
    }
    public static void transformKeys(int[] p0) {
    }
}
