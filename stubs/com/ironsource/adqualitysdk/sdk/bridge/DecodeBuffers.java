// Stand-in for the ad-quality SDK bridge type DecodeBuffers, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class DecodeBuffers {
    public static int count;
    public static int counter;
    public static int index;
    public static int length;
    public static Object lock = new Object();
    public static int position;
}
