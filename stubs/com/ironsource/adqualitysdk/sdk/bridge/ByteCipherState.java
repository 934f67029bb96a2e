// Stand-in for the ad-quality SDK bridge type ByteCipherState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ByteCipherState {
    public static char lastChar;
    public static Object lock = new Object();
    public static int stateIndex;
}
