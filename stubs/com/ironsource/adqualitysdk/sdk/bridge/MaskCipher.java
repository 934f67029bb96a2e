// Stand-in for the ad-quality SDK bridge type MaskCipher, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class MaskCipher {
    public static Object lock = new Object();
    public static int position;
}
