// Stand-in for the ad-quality SDK bridge type AppLovinHandler, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class AppLovinHandler extends AdapterBase {
    public AppLovinHandler() {
    }
    public AppLovinHandler(String p0, RequestService p1) {
    }
}
