// Stand-in for the ad-quality SDK bridge type JsonHelper, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class JsonHelper {
    public static JSONObject copyJson(JSONObject p0) {
        return null;
    }
}
