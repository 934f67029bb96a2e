// Stand-in for the ad-quality SDK bridge type ImpressionRecord, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class ImpressionRecord {
    public ImpressionRecord() {
    }
    public ImpressionRecord(JSONObject p0) {
    }
    public void addEvent(Object p0) {
    }
    public void reset() {
    }
    public void update(JSONObject p0) {
    }
}
