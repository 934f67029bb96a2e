// Stand-in for the ad-quality SDK bridge type XorCipherState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class XorCipherState {
    public static int index;
    public static int key;
    public static Object lock = new Object();
}
