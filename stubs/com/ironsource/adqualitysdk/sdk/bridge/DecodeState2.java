// Stand-in for the ad-quality SDK bridge type DecodeState2, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class DecodeState2 {
    public static int index;
    public static Object lock = new Object();
    public static int position;
}
