// Stand-in for the ad-quality SDK bridge type BridgeSession, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

public interface BridgeSession {
    WebViewClient getWrappedClient();
}
