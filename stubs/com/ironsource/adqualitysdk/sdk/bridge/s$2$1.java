// Stand-in for the ad-quality SDK bridge type s$2$1, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class s$2$1 {
    public s$2$1() {
    }
    public s$2$1(s$2 p0) {
    }
}
