/*
 * Adapter for t in which each Object-typed callback casts view to View and context to Activity,
 * then forwards to a typed overload. Every typed overload here is empty, so a subclass overrides
 * only the typed handlers it needs. A view or context of another type throws ClassCastException,
 * while null passes the cast.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class u implements t {

    // Required Overrides
    @Override
    public void ﻐ(JSONObject data, Object view, Object context) {
        // Names are remapped: three-argument ﻐ goes to typed ｋ, ﻛ to ﾒ, ｋ to ﻐ, ﾒ to ﻛ and ﾇ to ﾇ,
        // so overriding the same-named typed method does not catch the callback.
        ｋ(data, (View) view, (Activity) context);
    }

    @Override
    public void ﻛ(JSONObject data, Object view, Object context) {
        ﾒ(data, (View) view, (Activity) context);
    }

    @Override
    public void ｋ(JSONObject data, Object view, Object context) {
        ﻐ(data, (View) view, (Activity) context);
    }

    @Override
    public void ﾇ(JSONObject data, Object view, Object context) {
        ﾇ(data, (View) view, (Activity) context);
    }

    @Override
    public void ﾒ(JSONObject data, Object view, Object context) {
        ﻛ(data, (View) view, (Activity) context);
    }

    @Override
    public void ﻐ(JSONObject data, Object view, Object payload, Object context) {
        // With four arguments, ﻐ goes to typed ﾇ, ﻛ to ﻐ and ﾇ to ｋ; payload is passed uncast.
        ﾇ(data, (View) view, payload, (Activity) context);
    }

    @Override
    public void ﻛ(JSONObject data, Object view, Object payload, Object context) {
        ﻐ(data, (View) view, payload, (Activity) context);
    }

    @Override
    public void ﾇ(JSONObject data, Object view, Object payload, Object context) {
        ｋ(data, (View) view, payload, (Activity) context);
    }

    // Actual Handlers (with View type)
    public void ﻐ(JSONObject data, View view, Activity activity) {
    }

    /**
     * Typed four-argument handlers receive the payload as a plain Object and are no-ops until
     * overridden.
     */
    public void ﻐ(JSONObject data, View view, Object payload, Activity activity) {
    }

    public void ﻛ(JSONObject data, View view, Activity activity) {
    }

    public void ｋ(JSONObject data, View view, Activity activity) {
    }

    public void ｋ(JSONObject data, View view, Object payload, Activity activity) {
    }

    public void ﾇ(JSONObject data, View view, Activity activity) {
    }

    public void ﾇ(JSONObject data, View view, Object payload, Activity activity) {
    }

    public void ﾒ(JSONObject data, View view, Activity activity) {
    }
}
