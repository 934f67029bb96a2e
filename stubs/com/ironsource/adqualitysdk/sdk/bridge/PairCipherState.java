// Stand-in for the ad-quality SDK bridge type PairCipherState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class PairCipherState {
    public static int first;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static Object lock = new Object();
    public static int second;
    public static int secondColumn;
    public static int secondRow;
}
