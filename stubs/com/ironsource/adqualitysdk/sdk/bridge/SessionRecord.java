// Stand-in for the ad-quality SDK bridge type SessionRecord, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class SessionRecord {
    public SessionRecord() {
    }
    public SessionRecord(JSONObject p0) {
    }
    public void addEvent(WebViewCallbacks p0) {
    }
    public void close() {
    }
    public void update(JSONObject p0) {
    }
}
