// Stand-in for the ad-quality SDK bridge type ShiftDecoder, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ShiftDecoder {
    public static int index;
    public static Object lock = new Object();
}
