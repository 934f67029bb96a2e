// Stand-in for the ad-quality SDK bridge type BlockDecodeState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class BlockDecodeState {
    public static int index;
    public static Object lock = new Object();
}
