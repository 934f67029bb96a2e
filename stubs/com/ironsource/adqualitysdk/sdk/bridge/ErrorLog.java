// Stand-in for the ad-quality SDK bridge type ErrorLog, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class ErrorLog {
    public static void logJson(String p0, String p1, String p2, Throwable p3, JSONObject p4, boolean p5) {
    }
    public static void setListener(Bridge p0) {
    }
}
