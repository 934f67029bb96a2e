// Stand-in for the ad-quality SDK bridge type WebViewClientHolder, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class WebViewClientHolder {
    public Object getClient() {
        return null;
    }
}
