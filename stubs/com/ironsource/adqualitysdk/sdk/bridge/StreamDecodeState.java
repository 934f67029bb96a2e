// Stand-in for the ad-quality SDK bridge type StreamDecodeState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class StreamDecodeState {
    public static int index;
    public static char lastChar;
    public static Object lock = new Object();
}
