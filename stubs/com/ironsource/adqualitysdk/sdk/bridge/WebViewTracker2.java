// Stand-in for the ad-quality SDK bridge type WebViewTracker2, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

public class WebViewTracker2 {
    public WebViewTracker2() {
    }
    public WebViewTracker2(String p0) {
    }
    public void track(WebView p0) {
    }
}
