// Stand-in for the ad-quality SDK bridge type JsonFactory, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class JsonFactory {
    public Object readValue(JSONObject p0, String p1) {
        return null;
    }
}
