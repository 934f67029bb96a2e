// Stand-in for the ad-quality SDK bridge type XorCipher, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class XorCipher {
    public static int index;
    public static int key;
    public static Object lock = new Object();
}
