// Stand-in for the ad-quality SDK bridge type HttpUtils, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class HttpUtils {
    public static CacheEntry get(String p0) {
        return null;
    }
    public static String readBody(CacheEntry p0) {
        return null;
    }
    public static HttpResponse request(JSONObject p0, String p1) {
        return null;
    }
}
