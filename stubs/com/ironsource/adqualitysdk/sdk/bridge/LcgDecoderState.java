// Stand-in for the ad-quality SDK bridge type LcgDecoderState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class LcgDecoderState {
    public static int index;
    public static char lastValue;
    public static Object lock = new Object();
}
