// Stand-in for the ad-quality SDK bridge type PairDecodeState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class PairDecodeState {
    public static int index;
    public static Object lock = new Object();
}
