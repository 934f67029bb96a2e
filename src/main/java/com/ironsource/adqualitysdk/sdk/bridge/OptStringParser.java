package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class OptStringParser implements JsonUtils.JsonFactory {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonUtils.JsonFactory
    public final Object readValue(JSONObject jSONObject, String str) {
        return JsonValue.wrap(jSONObject.optString(str));
    }
}
