// Stand-in for the ad-quality SDK bridge type DecodeState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class DecodeState {
    public static int current;
    public static int index;
    public static int length;
    public static Object lock = new Object();
    public static Object monitor = new Object();
    public static int position;
    public static int shift;
}
