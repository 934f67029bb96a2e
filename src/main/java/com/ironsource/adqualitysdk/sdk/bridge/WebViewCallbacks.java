/*
 * Turns generic TaskCallback2 events, whose payloads arrive as untyped Objects, into typed WebView
 * and View hooks that subclasses override; every dispatch method here is empty. Each on-method
 * casts its arguments and forwards them, but not always to the hook with the matching name. Only
 * onRemoved and onHiddenWithExtra reach their namesakes; for example, onShown calls dispatchHidden
 * and onLoadedWithExtra calls dispatchShownWithExtra.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * A caller passing anything other than a WebView as data2 or a View as the last argument gets a
 * ClassCastException from the forwarding methods.
 */
public class WebViewCallbacks implements TaskCallback2 {
    public void dispatchShown(JSONObject jsonObject, WebView webView, View view) {
    }

    public void dispatchHidden(JSONObject jsonObject, WebView webView, View view) {
    }

    public void dispatchShownWithExtra(JSONObject jsonObject, WebView webView, Object obj, View view) {
    }

    public void dispatchHiddenWithExtra(JSONObject jsonObject, WebView webView, Object obj, View view) {
    }

    public void dispatchClicked(JSONObject jsonObject, WebView webView, View view) {
    }

    public void dispatchClickedWithExtra(JSONObject jsonObject, WebView webView, Object obj, View view) {
    }

    public void dispatchLoaded(JSONObject jsonObject, WebView webView, View view) {
    }

    public void dispatchRemoved(JSONObject jsonObject, WebView webView, View view) {
    }

    /**
     * Routed to dispatchHidden, so a subclass wanting this event must override dispatchHidden.
     */
    @Override
    public void onShown(JSONObject data, Object data2, Object data3) {
        dispatchHidden(data, (WebView) data2, (View) data3);
    }

    /**
     * Routed to dispatchLoaded.
     */
    @Override
    public void onHidden(JSONObject data, Object data2, Object data3) {
        dispatchLoaded(data, (WebView) data2, (View) data3);
    }

    /**
     * Routed to dispatchShown.
     */
    @Override
    public void onClicked(JSONObject data, Object data2, Object data3) {
        dispatchShown(data, (WebView) data2, (View) data3);
    }

    /**
     * Routed to dispatchClicked.
     */
    @Override
    public void onLoaded(JSONObject data, Object data2, Object data3) {
        dispatchClicked(data, (WebView) data2, (View) data3);
    }

    @Override
    public void onRemoved(JSONObject data, Object data2, Object data3) {
        dispatchRemoved(data, (WebView) data2, (View) data3);
    }

    /**
     * Routed to dispatchClickedWithExtra; the untyped extra is passed through uncast.
     */
    @Override
    public void onShownWithExtra(JSONObject data, Object data2, Object data3, Object data4) {
        dispatchClickedWithExtra(data, (WebView) data2, data3, (View) data4);
    }

    @Override
    public void onHiddenWithExtra(JSONObject data, Object data2, Object data3, Object data4) {
        dispatchHiddenWithExtra(data, (WebView) data2, data3, (View) data4);
    }

    /**
     * Routed to dispatchShownWithExtra; with onShownWithExtra routed elsewhere,
     * dispatchShownWithExtra is reached only from here.
     */
    @Override
    public void onLoadedWithExtra(JSONObject data, Object data2, Object data3, Object data4) {
        dispatchShownWithExtra(data, (WebView) data2, data3, (View) data4);
    }
}
