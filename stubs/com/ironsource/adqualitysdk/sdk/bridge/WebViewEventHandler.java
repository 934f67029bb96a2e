// Stand-in for the ad-quality SDK bridge type WebViewEventHandler, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface WebViewEventHandler {
    default void onPageClosed(JSONObject p0, Object p1, Object p2) {
    }
    default void onPageError(JSONObject p0, Object p1, Object p2) {
    }
    default void onPageError(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void onPageLoaded(JSONObject p0, Object p1, Object p2) {
    }
    default void onPageLoaded(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void onPageReady(JSONObject p0, Object p1, Object p2) {
    }
    default void onPageReady(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void onPageStarted(JSONObject p0, Object p1, Object p2) {
    }
}
