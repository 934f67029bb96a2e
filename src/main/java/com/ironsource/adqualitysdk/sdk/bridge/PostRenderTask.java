/*
 * Holds a render event's JSON and three arguments until it runs, then passes them unchanged to the
 * callback's onRender. DelegatingWebViewListener supplies the WebView as arg1, the extra object as
 * arg2 and the container as arg3.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class PostRenderTask extends Task3 {
    public TaskCallback2 callback;

    public JSONObject json;

    public Object arg1;

    public Object arg2;

    public Object arg3;

    public PostRenderTask(TaskCallback2 callback, JSONObject json, Object arg1, Object arg2, Object arg3) {
        this.callback = callback;
        this.json = json;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        this.callback.onRender(this.json, this.arg1, this.arg2, this.arg3);
    }
}
