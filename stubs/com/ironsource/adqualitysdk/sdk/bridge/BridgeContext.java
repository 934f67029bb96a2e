// Stand-in for the ad-quality SDK bridge type BridgeContext, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.widget.VideoView;
import java.util.List;
import org.json.JSONArray;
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
    public JsonFunctions getJsonUtils() {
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
    public static class JsonFunctions {
        public String stringWithArgs(String p0, JSONArray p1) {
            return null;
        }
        public List<String> listWithString(String p0, String p1) {
            return null;
        }
        public List<String> listWithArgs(String p0, JSONArray p1) {
            return null;
        }
        public String objectStringWithArgs(JSONObject p0, JSONArray p1) {
            return null;
        }
        public List<String> listFromObject(Object p0, List p1, int p2) {
            return null;
        }
        public boolean matchesArgs(String p0, JSONArray p1) {
            return false;
        }
        public String formatWithArgs(String p0, JSONArray p1) {
            return null;
        }
        public int intFromStrings(String p0, String p1) {
            return 0;
        }
        public String stringFromClass(Class p0, String p1) {
            return null;
        }
        public String stringFromObjectArgs(Object p0, JSONArray p1) {
            return null;
        }
        public String stringFromObject(Object p0, String p1) {
            return null;
        }
        public String stringFromStrings(String p0, String p1) {
            return null;
        }
        public String stringFromString(String p0) {
            return null;
        }
        public List<String> listFromStrings(String p0, String p1) {
            return null;
        }
    }
}
