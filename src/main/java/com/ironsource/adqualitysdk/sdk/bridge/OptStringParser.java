/*
 * Reads a key with optString, which gives an empty string instead of throwing when the key is
 * missing, then wraps the result with JsonValue.wrap.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class OptStringParser implements JsonUtils.JsonValueReader {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonUtils.JsonValueReader
    public final Object readValue(JSONObject jSONObject, String str) {
        return JsonValue.wrap(jSONObject.optString(str));
    }
}
