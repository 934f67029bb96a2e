/*
 * Passes a script's JSONObject arguments to the bridge context or its service and returns the
 * result; the class keeps no state of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

public final class JsDataFunctions extends FunctionBase {

    public static Object saveSettings(BridgeContext bridgeContext, List<Object> args) {
        // Returns null because the script only needs the side effect of saving.
        bridgeContext.saveSettingsJson((JSONObject)FunctionBase.getArg(args, 0, JSONObject.class));
        return null;
    }

    public static boolean isEnabled(BridgeContext bridgeContext, List<Object> args) {
        return bridgeContext.getService().isEnabledFor((JSONObject)FunctionBase.getArg(args, 0, JSONObject.class));
    }

    public static JSONObject getDataJson(BridgeContext bridgeContext, List<Object> args) {
        return bridgeContext.getService().getDataFor((JSONObject)FunctionBase.getArg(args, 0, JSONObject.class));
    }

    public static JSONObject getCurrentJson(BridgeContext bridgeContext) {
        return bridgeContext.getJson();
    }

    public static Object updateData(BridgeContext bridgeContext, List<Object> args) {
        JSONObject original = (JSONObject)FunctionBase.getArg(args, 0, JSONObject.class);
        JSONObject updated = (JSONObject)FunctionBase.getArg(args, 1, JSONObject.class);
        // The merge flag defaults to true when only two arguments are given: updateData(a, b)
        // merges, while updateData(a, b, false) passes false.
        boolean merge = args.size() > 2 ? FunctionBase.getArg(args, 2, Boolean.class).booleanValue() : true;

        bridgeContext.getService().mergeData(original, updated, merge);
        return null;
    }
}
