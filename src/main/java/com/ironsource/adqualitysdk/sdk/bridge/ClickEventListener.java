/*
 * Wraps a click callback so that each click is handed to the context's post method as a task,
 * which forwards the same hook and view to the wrapped callback instead of calling it on the
 * clicking thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class ClickEventListener implements ClickHook.ClickCallback {
    public BridgeContext host;
    public final ClickHook.ClickCallback callback;

    public ClickEventListener(BridgeContext context, ClickHook.ClickCallback callback) {
        host = context;
        this.callback = callback;
    }

    @Override
    public final void onViewClicked(ClickHook hook, View view) {
        host.post(new PostedTask() {
            @Override
            public final void run() {
                callback.onViewClicked(hook, view);
            }
        });
    }
}
