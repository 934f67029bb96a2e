// Stand-in for the ad-quality SDK bridge type ProxyHandler, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ProxyHandler {
    public ProxyHandler() {
    }
    public ProxyHandler(Object p0, String p1, boolean p2, BridgeContext p3) {
    }
}
