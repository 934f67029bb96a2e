/*
 * Adapts a ViewAction into a ViewFilter: the view given to accept is wrapped in a one-element list
 * and handed, with the bridge and its callback, to the action, whose handled flag becomes the
 * filter's answer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Collections;

public final class EventBridge$1 implements ViewFilter {

    public EventBridge bridge;

    public ViewAction action;

    public EventBridge$1(EventBridge bridge, ViewAction action) {
        this.bridge = bridge;
        this.action = action;
    }

    @Override
    public final boolean accept(View view) {
        ViewAction action = this.action;
        EventBridge bridge = this.bridge;
        int step = EventBridge.flowCounter + 51;
        EventBridge.flowMirror = step % 128;
        // Parity is 53 when the step is odd, which selects the branch that runs the action.
        int parity = step % 2 == 0 ? 0 : 53;
        EventCallback callback = bridge.callback;
        if (parity != 0) {
            return action.execute(callback, bridge, Collections.singletonList(view)).isHandled();
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
