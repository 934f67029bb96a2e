// Stand-in for the ad-quality SDK bridge type ByteCodec, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ByteCodec {
    public static Object bufferLock = new Object();
    public static int hacked;
    public static int index;
    public static int length;
    public static Object lock = new Object();
    public static int total;
}
