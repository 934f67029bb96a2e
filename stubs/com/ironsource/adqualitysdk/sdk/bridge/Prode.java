// Stand-in for the ad-quality SDK bridge type Prode, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class Prode {
    public static boolean isActive() {
        return false;
    }
    public static boolean isEnabled() {
        return false;
    }
}
