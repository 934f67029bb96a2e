// Stand-in for the ad-quality SDK bridge type RuntimeState, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class RuntimeState {
    public static RuntimeState getInstance() {
        return null;
    }
    public boolean isReady() {
        return false;
    }
}
