/*
 * Bridges Choreographer frame callbacks to a FrameDispatchTask by calling its run method for each
 * frame it is posted for. The dispatch task reposts this adapter while dispatch stays active.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public FrameDispatchTask outer;

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        outer.run();
    }

    public FrameCallbackAdapter(FrameDispatchTask frameDispatchTask) {
        this.outer = frameDispatchTask;
    }
}
