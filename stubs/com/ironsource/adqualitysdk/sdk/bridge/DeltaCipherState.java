// Stand-in for the ad-quality SDK bridge type DeltaCipherState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class DeltaCipherState {
    public static int count;
    public static char current;
    public static int index;
    public static int key;
    public static Object lock = new Object();
    public static int position;
    public static int previous;
}
