// Stand-in for the ad-quality SDK bridge type ShiftCipherState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ShiftCipherState {
    public static int index;
    public static Object lock = new Object();
}
