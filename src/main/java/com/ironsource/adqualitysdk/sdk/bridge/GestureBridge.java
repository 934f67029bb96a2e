/*
 * Turns confirmed single taps into script function calls with the argument list [this, event,
 * ...items]. In sync mode the function runs inline, and its result read as a boolean becomes the
 * tap's return value; otherwise a GestureTask is posted through the context and the tap reports
 * false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.List;

public final class GestureBridge extends GestureDetector.SimpleOnGestureListener {
    public List items;
    public boolean sync;
    public final ScriptFunction function;
    public final BridgeCallback callback;
    public final BridgeContext context;

    public GestureBridge(ListenerBridge owner, List items, boolean sync, ScriptFunction function, BridgeCallback callback, BridgeContext context) {
        this.items = items;
        this.sync = sync;
        this.function = function;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        List list = ListenerBridge.buildArgs(items, new Object[]{this, event});
        if (sync) {
            return function.execute(callback, context, list).asBoolean();
        }
        context.post(new GestureTask(this, list));
        // The deferred result is not known yet, so the tap is reported as not consumed.
        return false;
    }
}
