// Stand-in for the ad-quality SDK bridge type JsCallback, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class JsCallback {
    public JSONObject call(String p0, JSONObject p1) {
        return null;
    }
    public JSONObject invoke(String p0, JSONObject p1) {
        return null;
    }
}
