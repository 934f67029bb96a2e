// Stand-in for the ad-quality SDK bridge type StringHelper, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class StringHelper {
    public static String decode(char p0, int p1, int p2) {
        return null;
    }
}
