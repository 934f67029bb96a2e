// Stand-in for the ad-quality SDK bridge type t, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface t<T, U> {
    default void ﻐ(JSONObject p0, Object p1, Object p2) {
    }
    default void ﻐ(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void ﻛ(JSONObject p0, Object p1, Object p2) {
    }
    default void ﻛ(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void ｋ(JSONObject p0, Object p1, Object p2) {
    }
    default void ﾇ(JSONObject p0, Object p1, Object p2) {
    }
    default void ﾇ(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void ﾒ(JSONObject p0, Object p1, Object p2) {
    }
}
