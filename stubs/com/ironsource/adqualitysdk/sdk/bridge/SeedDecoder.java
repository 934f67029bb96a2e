// Stand-in for the ad-quality SDK bridge type SeedDecoder, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class SeedDecoder {
    public static int index;
    public static Object lock = new Object();
    public static char value;
}
