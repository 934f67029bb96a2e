// Stand-in for the ad-quality SDK bridge type EventSource, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class EventSource {
    public int eventCount;
    public static int flowSeed;
    public static Object flowState;
    public int pending;
    public JSONObject buildEventJson(Object p0, boolean p1, boolean p2, boolean p3) {
        return null;
    }
    public static interface EventListener {
        default void onEventGenerated(JSONObject p0) {
        }
    }
}
