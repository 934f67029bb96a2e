// Stand-in for the ad-quality SDK bridge type FunctionBase, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class FunctionBase {
    public String formatWithArgs(String p0, JSONArray p1) {
        return null;
    }
    public static <T> T getArg(List<Object> p0, int p1, Class<T> p2) {
        return null;
    }
    public static List<Object> getArgsFrom(List<Object> p0, int p1) {
        return null;
    }
    public static <T> T getArgument(List<Object> p0, int p1, Class<T> p2) {
        return null;
    }
    public ScriptFunction getFunction(BridgeContext p0, List<Object> p1, int p2) {
        return null;
    }
    public List<Object> getList(List<Object> p0, int p1) {
        return null;
    }
    public static boolean hasArg(List<Object> p0, int p1, Object p2) {
        return false;
    }
    public int intFromStrings(String p0, String p1) {
        return 0;
    }
    public static boolean isArgumentOfType(List<Object> p0, int p1, Class<Integer> p2) {
        return false;
    }
    public List<String> listFromObject(Object p0, List p1, int p2) {
        return null;
    }
    public List<String> listFromStrings(String p0, String p1) {
        return null;
    }
    public List<String> listWithArgs(String p0, JSONArray p1) {
        return null;
    }
    public List<String> listWithString(String p0, String p1) {
        return null;
    }
    public boolean matchesArgs(String p0, JSONArray p1) {
        return false;
    }
    public String objectStringWithArgs(JSONObject p0, JSONArray p1) {
        return null;
    }
    public static ScriptFunction resolveFunction(BridgeContext p0, Object p1) {
        return null;
    }
    public String stringFromClass(Class p0, String p1) {
        return null;
    }
    public String stringFromObject(Object p0, String p1) {
        return null;
    }
    public String stringFromObjectArgs(Object p0, JSONArray p1) {
        return null;
    }
    public String stringFromString(String p0) {
        return null;
    }
    public String stringFromStrings(String p0, String p1) {
        return null;
    }
    public String stringWithArgs(String p0, JSONArray p1) {
        return null;
    }
    public static List<Object> subArguments(List<Object> p0, int p1) {
        return null;
    }
}
