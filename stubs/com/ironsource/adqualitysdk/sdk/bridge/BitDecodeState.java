// Stand-in for the ad-quality SDK bridge type BitDecodeState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class BitDecodeState {
    public static int index;
    public static Object lock = new Object();
}
