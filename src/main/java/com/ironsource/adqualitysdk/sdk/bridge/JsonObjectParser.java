/*
 * Reads the nested object under key with optJSONObject and wraps it in ParsedAdData, which gets
 * null when that value is absent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonObjectParser implements JsonUtils2.JsonValueReader {
    @Override
    public final Object readValue(JSONObject json, String key) {
        return new ParsedAdData(json.optJSONObject(key));
    }
}
