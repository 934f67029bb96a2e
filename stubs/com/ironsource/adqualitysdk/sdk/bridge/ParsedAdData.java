// Stand-in for the ad-quality SDK bridge type ParsedAdData, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class ParsedAdData {
    public ParsedAdData() {
    }
    public ParsedAdData(JSONObject p0) {
    }
    public boolean matches(String p0) {
        return false;
    }
}
