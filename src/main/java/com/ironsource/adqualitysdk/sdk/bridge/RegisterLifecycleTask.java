/*
 * Registers one activity lifecycle listener for the frame ticker and then tries to start the frame
 * loop. Later runs see the stored listener and do nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class RegisterLifecycleTask extends Task2 {
    public final FrameTicker outer;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task2
    public final void execute() {
        if (outer.lifecycleListener == null) {
            outer.lifecycleListener = new ActivityLifecycleListener(this);
            ActivityMonitorRegistry.getInstance().register(outer.lifecycleListener);
            FrameTicker.scheduleFrame(outer);
        }
    }

    public RegisterLifecycleTask(FrameTicker frameTicker) {
        this.outer = frameTicker;
    }
}
