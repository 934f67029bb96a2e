/*
 * Reads element i of a JSONArray as a string, empty for an index out of range, and interns it
 * through StringInterner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

public final class JsonUtils$2 implements JsonUtils2.JsonItemReader {
    @Override
    public final Object readItem(JSONArray jSONArray, int i) {
        return StringInterner.intern(jSONArray.optString(i));
    }
}
