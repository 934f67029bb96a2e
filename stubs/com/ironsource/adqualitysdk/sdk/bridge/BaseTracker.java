// Stand-in for the ad-quality SDK bridge type BaseTracker, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;
import java.util.List;
import org.json.JSONObject;

public class BaseTracker {
    public static int sCursorA;
    public static Object sCursorB;
    public void dispatch(JSONObject p0, WebView p1, Object p2) {
    }
    public void dispatchWithSession(JSONObject p0, WebView p1, BridgeSession p2, Object p3) {
    }
    public void dispatchFromListener(JSONObject p0, WebView p1, WebViewEventListener p2, Object p3) {
    }
    public Object forward(JSONObject p0, WebView p1, BridgeSession p2, Object p3) {
        return null;
    }
    public String getLabel(Object p0) {
        return null;
    }
    public void handleMessage(JSONObject p0, Object p1, Object p2) {
    }
    public void handleStateMessage(JSONObject p0, Object p1, Object p2) {
    }
    public String nameOf(Object p0) {
        return null;
    }
    public void onCancel(JSONObject p0, WebView p1, Activity p2) {
    }
    public void onError(JSONObject p0, WebView p1, Activity p2) {
    }
    public void onErrorData(JSONObject p0, WebView p1, Object p2, Activity p3) {
    }
    public void onEvent(String p0, List<Object> p1) {
    }
    public void onProgress(JSONObject p0, WebView p1, Activity p2) {
    }
    public void onStart(JSONObject p0, WebView p1, Activity p2) {
    }
    public void onStartData(JSONObject p0, WebView p1, Object p2, Activity p3) {
    }
    public void onSuccess(JSONObject p0, Object p1, Object p2) {
    }
    public void onSuccessData(JSONObject p0, WebView p1, Object p2, Activity p3) {
    }
    public void setListener(Object p0) {
    }
}
