/*
 * Wraps a touch callback so that each dispatchTouch is posted through the context, carrying a copy
 * of the event that is made before posting. The wrapper returns false straight away, because the
 * wrapped callback's answer only exists once the posted task runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventListener implements TouchHook.TouchCallback {
    public BridgeContext host;
    public final TouchHook.TouchCallback callback;

    public TouchEventListener(BridgeContext context, TouchHook.TouchCallback callback) {
        host = context;
        this.callback = callback;
    }

    @Override
    public final boolean dispatchTouch(TouchHook hook, View view, MotionEvent event) {
        // The framework recycles the event after dispatch, so the posted task reads a copy.
        final MotionEvent copy = MotionEvent.obtain(event);
        this.host.post(new PostedTask() {
            @Override
            public final void run() {
                callback.dispatchTouch(hook, view, copy);
            }
        });
        return false;
    }
}
