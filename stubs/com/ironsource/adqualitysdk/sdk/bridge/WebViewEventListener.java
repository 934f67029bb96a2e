// Stand-in for the ad-quality SDK bridge type WebViewEventListener, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

public interface WebViewEventListener {
    default void onBridgeMessage(WebView p0, String p1, String p2) {
    }
    default void onPageLoadStatus(WebView p0, String p1, boolean p2) {
    }
    default void onPageLoaded(WebView p0, String p1) {
    }
    default void onPageNavigated(WebView p0, String p1, String p2) {
    }
    default void onPageReady(WebView p0) {
    }
    default void onPromptMessage(WebView p0, String p1) {
    }
    default void onResourceRequest(WebView p0, String p1, boolean p2) {
    }
    default void onViewChanged(WebView p0) {
    }
}
