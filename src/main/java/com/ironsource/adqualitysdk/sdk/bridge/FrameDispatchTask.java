/*
 * Performs one pass of the frame loop. While frameScheduled is set, it calls onFrame on each
 * pending task and reposts the adapter for the next Choreographer frame. Once the flag is cleared,
 * it drops the callback and the loop ends.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

import java.util.HashSet;

public final class FrameDispatchTask extends Task2 {
    public FrameTicker ticker;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task2
    public final void execute() {
        if (ticker.frameScheduled) {
            // Because this iterates over a copy, changes made to pending during onFrame take
            // effect on the next frame.
            for (DeferredTask2 deferredTask2 : new HashSet<>(ticker.pending)) {
                deferredTask2.onFrame();
            }
            if (ticker.frameCallback == null) {
                // The adapter is created once and reused for every later frame of this loop.
                ticker.frameCallback = new FrameCallbackAdapter(this);
            }
            Choreographer.getInstance().postFrameCallback(ticker.frameCallback);
            return;
        }
        // The next loop started by scheduleFrame therefore creates a new adapter.
        ticker.frameCallback = null;
    }

    public FrameDispatchTask(FrameTicker frameTicker) {
        this.ticker = frameTicker;
    }
}
