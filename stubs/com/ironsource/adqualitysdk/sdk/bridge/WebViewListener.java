// Stand-in for the ad-quality SDK bridge type WebViewListener, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;
import org.json.JSONObject;

public class WebViewListener {
    public void dispatchClicked(JSONObject p0, WebView p1, View p2) {
    }
    public void dispatchHidden(JSONObject p0, WebView p1, View p2) {
    }
    public void dispatchHiddenWithExtra(JSONObject p0, WebView p1, Object p2, View p3) {
    }
    public void dispatchLoaded(JSONObject p0, WebView p1, View p2) {
    }
    public void dispatchLoadedWithExtra(JSONObject p0, WebView p1, Object p2, View p3) {
    }
    public void dispatchRemoved(JSONObject p0, WebView p1, View p2) {
    }
    public void dispatchShown(JSONObject p0, WebView p1, View p2) {
    }
    public void dispatchShownWithExtra(JSONObject p0, WebView p1, Object p2, View p3) {
    }
    public void onClicked(JSONObject p0, Object p1, Object p2) {
    }
    public void onHidden(JSONObject p0, Object p1, Object p2) {
    }
    public void onHiddenWithExtra(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    public void onLoaded(JSONObject p0, Object p1, Object p2) {
    }
    public void onLoadedWithExtra(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    public void onRemoved(JSONObject p0, Object p1, Object p2) {
    }
    public void onShown(JSONObject p0, Object p1, Object p2) {
    }
    public void onShownWithExtra(JSONObject p0, Object p1, Object p2, Object p3) {
    }
}
