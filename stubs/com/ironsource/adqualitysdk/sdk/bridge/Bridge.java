// Stand-in for the ad-quality SDK bridge type Bridge, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public interface Bridge {
    public interface BridgeHandler {
    }
}
