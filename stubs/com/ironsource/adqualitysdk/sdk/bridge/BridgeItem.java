// Stand-in for the ad-quality SDK bridge type BridgeItem, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class BridgeItem {
    public static BridgeItem fromId(int p0) {
        return null;
    }
    public Object toValue() {
        return null;
    }
}
