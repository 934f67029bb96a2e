/*
 * Adapts script calls to JsonUtils methods reached through context.getJsonUtils(). Each static
 * method pulls typed arguments from the list by position with FunctionBase.getArgument, turns a
 * List argument into a JSONArray where the target method takes one, and returns the JsonUtils
 * result unchanged. Only listFromString and stringFromTarget branch, choosing a JsonUtils method
 * from the runtime types of the arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonBridgeFunctions extends FunctionBase {
    public static String stringWithArgs(BridgeContext context, List<Object> list) {
        String name = FunctionBase.getArgument(list, 0, String.class);
        // new JSONArray(Collection) builds the array from the list's elements.
        JSONArray args = new JSONArray(FunctionBase.getArgument(list, 1, List.class));
        return context.getJsonUtils().stringWithArgs(name, args);
    }

    // The second argument is either a single string or a list of arguments
    public static List<String> listFromString(BridgeContext context, List<Object> list) {
        String name = FunctionBase.getArgument(list, 0, String.class);
        // list.get(1) throws when fewer than two arguments are given; a String goes to
        // listWithString, anything else is read as a List.
        if (list.get(1) instanceof String) {
            String value = FunctionBase.getArgument(list, 1, String.class);
            return context.getJsonUtils().listWithString(name, value);
        }
        JSONArray args = new JSONArray(FunctionBase.getArgument(list, 1, List.class));
        return context.getJsonUtils().listWithArgs(name, args);
    }

    public static String objectStringWithArgs(BridgeContext context, List<Object> list) {
        JSONObject object = FunctionBase.getArgument(list, 0, JSONObject.class);
        JSONArray args = new JSONArray(FunctionBase.getArgument(list, 1, List.class));
        return context.getJsonUtils().objectStringWithArgs(object, args);
    }

    /**
     * The second argument is passed on as the raw List, not as a JSONArray, and the third is
     * unboxed from Integer.
     */
    public static List<String> listFromObject(BridgeContext context, List<Object> list) {
        Object target = FunctionBase.getArgument(list, 0, Object.class);
        List values = FunctionBase.getArgument(list, 1, List.class);
        int count = FunctionBase.getArgument(list, 2, Integer.class).intValue();
        return context.getJsonUtils().listFromObject(target, values, count);
    }

    /**
     * Returns the boolean from JsonUtils.matchesArgs for the name and argument array.
     */
    public static boolean matchesArgs(BridgeContext context, List<Object> list) {
        String name = FunctionBase.getArgument(list, 0, String.class);
        JSONArray args = new JSONArray(FunctionBase.getArgument(list, 1, List.class));
        return context.getJsonUtils().matchesArgs(name, args);
    }

    public static String formatWithArgs(BridgeContext context, List<Object> list) {
        String name = FunctionBase.getArgument(list, 0, String.class);
        JSONArray args = new JSONArray(FunctionBase.getArgument(list, 1, List.class));
        return context.getJsonUtils().formatWithArgs(name, args);
    }

    /**
     * Two string arguments go in and an int comes back from JsonUtils.
     */
    public static int intFromStrings(BridgeContext context, List<Object> list) {
        String first = FunctionBase.getArgument(list, 0, String.class);
        String second = FunctionBase.getArgument(list, 1, String.class);
        return context.getJsonUtils().intFromStrings(first, second);
    }

    // Dispatches on the types of the first two arguments
    public static String stringFromTarget(BridgeContext context, List<Object> list) {
        // Checks run in order: a Class first, then a List (wrapped in a new JSONArray), then a
        // JSONArray (passed as is), else a String name; e.g. (obj, "f") reaches stringFromObject.
        if (list.get(0) instanceof Class) {
            Class type = FunctionBase.getArgument(list, 0, Class.class);
            String name = FunctionBase.getArgument(list, 1, String.class);
            return context.getJsonUtils().stringFromClass(type, name);
        }
        Object target = FunctionBase.getArgument(list, 0, Object.class);
        if (list.get(1) instanceof List) {
            JSONArray args = new JSONArray(FunctionBase.getArgument(list, 1, List.class));
            return context.getJsonUtils().stringFromObjectArgs(target, args);
        }
        // An org.json JSONArray is not a java.util.List, so it needs its own check.
        if (list.get(1) instanceof JSONArray) {
            JSONArray args = FunctionBase.getArgument(list, 1, JSONArray.class);
            return context.getJsonUtils().stringFromObjectArgs(target, args);
        }
        String name = FunctionBase.getArgument(list, 1, String.class);
        return context.getJsonUtils().stringFromObject(target, name);
    }

    public static String stringFromStrings(BridgeContext context, List<Object> list) {
        String first = FunctionBase.getArgument(list, 0, String.class);
        String second = FunctionBase.getArgument(list, 1, String.class);
        return context.getJsonUtils().stringFromStrings(first, second);
    }

    /**
     * Takes a single string argument and returns JsonUtils.stringFromString's result.
     */
    public static String stringFromString(BridgeContext context, List<Object> list) {
        String value = FunctionBase.getArgument(list, 0, String.class);
        return context.getJsonUtils().stringFromString(value);
    }

    public static List<String> listFromStrings(BridgeContext context, List<Object> list) {
        String first = FunctionBase.getArgument(list, 0, String.class);
        String second = FunctionBase.getArgument(list, 1, String.class);
        return context.getJsonUtils().listFromStrings(first, second);
    }
}
