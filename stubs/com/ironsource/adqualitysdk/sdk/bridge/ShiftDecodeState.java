// Stand-in for the ad-quality SDK bridge type ShiftDecodeState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ShiftDecodeState {
    public static int index;
    public static Object lock = new Object();
}
