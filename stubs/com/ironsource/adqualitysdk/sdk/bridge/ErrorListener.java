// Stand-in for the ad-quality SDK bridge type ErrorListener, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class ErrorListener {
    public void onLogEvent(String p0, String p1, String p2, String p3, JSONObject p4, boolean p5) {
    }
    public void onMessage(String p0, String p1, String p2, String p3) {
    }
}
