// Stand-in for the ad-quality SDK bridge type SdkInfo, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class SdkInfo {
    public static class Pair<T, U> {
        public Pair() {
        }
        public Pair(T p0, U p1) {
        }
    }
}
