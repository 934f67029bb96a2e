// Stand-in for the ad-quality SDK bridge type gw, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class gw {
    public static interface a {
    }
}
