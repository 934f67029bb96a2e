/*
 * Receives bridge task callbacks with untyped arguments and forwards each to the method of the
 * same name on WebViewTracker, casting the second argument to WebView and the last to Activity.
 * trackViews creates one instance per new web view, so each bridge's events reach the tracker that
 * attached it. The data variants pass their extra object through uncast.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebViewTracker$5 implements TaskManager.TaskListener {
    public WebViewTracker tracker;

    public WebViewTracker$5(WebViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onSuccess(JSONObject result, Object webView, Object activity) {
        this.tracker.onSuccess(result, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void onError(JSONObject result, Object webView, Object activity) {
        this.tracker.onError(result, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void onProgress(JSONObject result, Object webView, Object activity) {
        this.tracker.onProgress(result, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void onStart(JSONObject result, Object webView, Object activity) {
        this.tracker.onStart(result, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void onCancel(JSONObject result, Object webView, Object activity) {
        this.tracker.onCancel(result, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void onSuccessData(JSONObject result, Object webView, Object data, Object activity) {
        this.tracker.onSuccessData(result, (WebView) webView, data, (Activity) activity);
    }

    @Override
    public final void onErrorData(JSONObject result, Object webView, Object data, Object activity) {
        this.tracker.onErrorData(result, (WebView) webView, data, (Activity) activity);
    }

    @Override
    public final void onStartData(JSONObject result, Object webView, Object data, Object activity) {
        this.tracker.onStartData(result, (WebView) webView, data, (Activity) activity);
    }
}
