// Stand-in for the ad-quality SDK bridge type Logger, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;

public class Logger {
    public static Object debug(String p0, String p1) {
        return null;
    }
    public static void error(String p0, String p1) {
    }
    public static void error(String p0, String p1, JSONException p2) {
    }
    public static void info(String p0, String p1) {
    }
    public static Object warn(String p0, String p1) {
        return null;
    }
}
