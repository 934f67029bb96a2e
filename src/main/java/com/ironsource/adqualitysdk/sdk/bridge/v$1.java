/*
 * Implementation of t<Object, Object> in which every callback has an empty body, so any JSON data,
 * view, payload or context passed in is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Since nothing is read or cast, null or mistyped arguments cannot make these callbacks throw.
 */
public final class v$1 implements t<Object, Object> {
    @Override
    public final void ﻐ(JSONObject data, Object view, Object context) {
    }

    @Override
    public final void ﻐ(JSONObject data, Object view, Object payload, Object context) {
    }

    @Override
    public final void ﻛ(JSONObject data, Object view, Object context) {
    }

    @Override
    public final void ﻛ(JSONObject data, Object view, Object payload, Object context) {
    }

    /**
     * Only the three-argument forms of ｋ and ﾒ are defined here.
     */
    @Override
    public final void ｋ(JSONObject data, Object view, Object context) {
    }

    @Override
    public final void ﾇ(JSONObject data, Object view, Object context) {
    }

    @Override
    public final void ﾇ(JSONObject data, Object view, Object payload, Object context) {
    }

    @Override
    public final void ﾒ(JSONObject data, Object view, Object context) {
    }
}
