// Stand-in for the ad-quality SDK bridge type ShiftDecoderState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ShiftDecoderState {
    public static int current;
    public static int index;
    public static Object lock = new Object();
    public static int shift;
}
