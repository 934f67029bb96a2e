// Stand-in for the ad-quality SDK bridge type ProxyHandler, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ProxyHandler {
    public ProxyHandler() {
    }
}
