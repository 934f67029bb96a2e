// Stand-in for the ad-quality SDK bridge type BridgeContext, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.widget.VideoView;
import org.json.JSONObject;

public class BridgeContext {
    public Object addCallback(JsCallback p0) {
        return null;
    }
    public void cancelTask(Task3 p0) {
    }
    public void endCall() {
    }
    public ScriptFunction findFunction(String p0) {
        return null;
    }
    public AdapterBase getAdapter() {
        return null;
    }
    public Object invoke(Class p0, Object p1, ClassFilterConfig p2, Object p3) {
        return null;
    }
    public FunctionBase getJsonUtils() {
        return null;
    }
    public ViewScanner getBridge() {
        return null;
    }
    public Context getContext() {
        return null;
    }
    public ScriptFunction getFunction(Object p0) {
        return null;
    }
    public FunctionInvoker getInvoker() {
        return null;
    }
    public JSONObject getJson() {
        return null;
    }
    public String getLog() {
        return null;
    }
    public Object getPageName() {
        return null;
    }
    public BridgeCallback getRegistry() {
        return null;
    }
    public RequestService getService() {
        return null;
    }
    public String getTag() {
        return null;
    }
    public Object getView(VideoView p0) {
        return null;
    }
    public ScriptFunction lookupFunction(Object p0) {
        return null;
    }
    public Object post(Object p0) {
        return null;
    }
    public void postTask(Task3 p0) {
    }
    public void postTaskDelayed(Task3 p0, long p1) {
    }
    public void saveSettingsJson(JSONObject p0) {
    }
    public void storeJson(String p0, JSONObject p1) {
    }
}
