// Stand-in for the ad-quality SDK bridge type Invokable, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import org.json.JSONObject;

public interface Invokable {
    default void applyJson(JSONObject p0, Object p1, Object p2) {
    }
    default void applyJson(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void dispatchJson(JSONObject p0, Object p1, Object p2) {
    }
    default void handleJson(JSONObject p0, Object p1, Object p2) {
    }
    default void handleJson(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void processJson(JSONObject p0, Object p1, Object p2) {
    }
    default void processJson(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default Object resolveTarget(String p0, List<Object> p1, BridgeRequest p2, BridgeCallback p3) {
        return null;
    }
    default void sendJson(JSONObject p0, Object p1, Object p2) {
    }
}
