// Stand-in for the ad-quality SDK bridge type JsonUtils2, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils2 {
    public static JSONObject copyJson(JSONObject p0) {
        return null;
    }
    public static List<String> getStringList(JSONObject p0, String p1, ArrayList<Object> p2) {
        return null;
    }
    public static <K, V> java.util.Map<K, V> mapValues(JSONObject p0, JsonUtils.JsonValueReader p1) {
        return null;
    }
    public static <T> List<T> toList(JSONArray p0, JsonUtils.JsonItemReader p1) {
        return null;
    }
    public static Object truncateAllFields(JSONObject p0, int p1, List<String> p2) {
        return null;
    }
    public static interface JsonItemReader<T> extends JsonUtils.JsonItemReader {
        default Object readItem(JSONArray p0, int p1) {
            return null;
        }
    }
    public static interface JsonValueReader<T> extends JsonUtils.JsonValueReader {
        default Object readValue(JSONObject p0, String p1) {
            return null;
        }
    }
}
