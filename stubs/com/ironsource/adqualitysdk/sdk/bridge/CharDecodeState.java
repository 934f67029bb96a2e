// Stand-in for the ad-quality SDK bridge type CharDecodeState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class CharDecodeState {
    public static int index;
    public static int length;
    public static Object lock = new Object();
}
