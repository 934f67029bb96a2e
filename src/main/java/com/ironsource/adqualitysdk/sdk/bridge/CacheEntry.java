/*
 * Holds one cached result: raw JSON text, a long timestamp, and an Info pair of an int code and a
 * message taken from the constructor's second and third arguments. toJsonObject parses the stored
 * text on every call and keeps no parsed copy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheEntry {

    public Info info;
    public String json;
    public long timestamp;

    public CacheEntry(String str, int i, String str2, long j) {
        this.json = str;
        this.timestamp = j;
        this.info = new Info(i, str2);
    }

    public final String getJson() {
        return this.json;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final Info getInfo() {
        return this.info;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either gives a fresh empty object. Any
     * other text is parsed, and malformed JSON throws JSONException.
     */
    public final JSONObject toJsonObject() throws JSONException {
        if (!TextUtils.isEmpty(this.json)) {
            return new JSONObject(this.json);
        }
        return new JSONObject();
    }

    public static final class Info {
        public int code;
        public String message;

        public Info(int i, String str) {
            this.code = i;
            this.message = str;
        }

        public final String getMessage() {
            return this.message;
        }

        public final int getCode() {
            return this.code;
        }
    }
}
