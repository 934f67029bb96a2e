/*
 * Builds a ConfigSection for key str from the nested object under that key, null when absent or
 * not an object, together with the context taken from the owning JsonUtils.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonUtils$3 implements JsonUtils2.JsonValueReader {
    public JsonUtils jsonUtils;

    public JsonUtils$3(JsonUtils jsonUtils) {
        this.jsonUtils = jsonUtils;
    }

    @Override
    public final Object readValue(JSONObject jSONObject, String str) {
        return new ConfigSection(JsonUtils.getContext(this.jsonUtils), str, jSONObject.optJSONObject(str));
    }
}
