// Stand-in for the ad-quality SDK bridge type CipherKey, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class CipherKey {
    public static class active {
        public static int[][] tables;
    }
}
