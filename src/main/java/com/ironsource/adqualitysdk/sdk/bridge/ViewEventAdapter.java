/*
 * Adapter for WebViewEventHandler whose interface methods take Object arguments, cast the window
 * to WebView and the activity to Activity, and forward to typed overloads that do nothing by
 * default, so a subclass overrides only the typed methods it needs. The forwarding does not keep
 * the event name: onPageLoaded goes to the typed onPageClosed and onPageStarted to the typed
 * onPageError, so override the method each one forwards to. A wrong argument type throws
 * ClassCastException; null passes the casts.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class ViewEventAdapter implements WebViewEventHandler {

    public ViewEventAdapter() {
    }

    public void onPageLoaded(JSONObject webPageWrapper, WebView wnd, Activity webActivity) {
    }

    public void onPageError(JSONObject webPageWrapper, WebView wnd, Activity webActivity) {
    }

    @Override
    public void onPageLoaded(JSONObject webPageWrapper, Object wnd, Object webActivity) {
        // Goes to the typed onPageClosed, not onPageLoaded.
        onPageClosed(webPageWrapper, (WebView) wnd, (Activity) webActivity);
    }

    @Override
    public void onPageError(JSONObject webPageWrapper, Object wnd, Object webActivity) {
        onPageReady(webPageWrapper, (WebView) wnd, (Activity) webActivity);
    }

    @Override
    public void onPageReady(JSONObject webPageWrapper, Object wnd, Object webActivity) {
        onPageLoaded(webPageWrapper, (WebView) wnd, (Activity) webActivity);
    }

    public void onPageStarted(JSONObject webPageWrapper, WebView wnd, Activity webActivity) {
    }

    public void onPageReady(JSONObject webPageWrapper, WebView wnd, Activity webActivity) {
    }

    public void onPageClosed(JSONObject webPageWrapper, WebView wnd, Activity webActivity) {
    }

    @Override
    public void onPageLoaded(JSONObject webPageWrapper, Object wnd, Object element, Object webActivity) {
        onPageClosed(webPageWrapper, (WebView) wnd, element, (Activity) webActivity);
    }

    @Override
    public void onPageError(JSONObject webPageWrapper, Object wnd, Object element, Object webActivity) {
        onPageReady(webPageWrapper, (WebView) wnd, element, (Activity) webActivity);
    }

    public void onPageStarted(JSONObject webPageWrapper, WebView wnd, Object element, Activity webActivity) {
    }

    @Override
    public void onPageReady(JSONObject webPageWrapper, Object wnd, Object elementRouter, Object webActivity) {
        onPageStarted(webPageWrapper, (WebView) wnd, elementRouter, (Activity) webActivity);
    }

    public void onPageReady(JSONObject webPageWrapper, WebView wnd, Object element, Activity webActivity) {
    }

    @Override
    public void onPageStarted(JSONObject webPageWrapper, Object wnd, Object webActivity) {
        onPageError(webPageWrapper, (WebView) wnd, (Activity) webActivity);
    }

    @Override
    public void onPageClosed(JSONObject webPageWrapper, Object wnd, Object webActivity) {
        onPageStarted(webPageWrapper, (WebView) wnd, (Activity) webActivity);
    }

    public void onPageClosed(JSONObject webPageWrapper, WebView wnd, Object content, Activity webActivity) {
    }
}
