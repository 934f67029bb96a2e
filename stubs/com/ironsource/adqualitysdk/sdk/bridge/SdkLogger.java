// Stand-in for the ad-quality SDK bridge type SdkLogger, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;

public class SdkLogger {
    public static void logErrorQuiet(String p0, String p1, JSONException p2) {
    }
}
