// Stand-in for the ad-quality SDK bridge type CharDecoder, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class CharDecoder {
    public static int index;
    public static Object lock = new Object();
}
