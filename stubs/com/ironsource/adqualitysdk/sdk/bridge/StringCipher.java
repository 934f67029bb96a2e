// Stand-in for the ad-quality SDK bridge type StringCipher, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class StringCipher {
    public static int current;
    public static int index;
    public static Object lock = new Object();
    public static int position;
    public static int rotation;
    public static int shift;
}
