/*
 * Links activity lifecycle events to the FrameTicker held by the registering task: a resume tries
 * to start per-frame dispatch, and a pause clears frameScheduled so the running dispatch loop
 * stops at its next frame.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityLifecycleListener extends ActivityCallbacks2 {
    public RegisterLifecycleTask outer;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityCallbacks2
    public final void onResume(Activity activity) {
        FrameTicker.scheduleFrame(outer.outer);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityCallbacks2
    public final void onPause(Activity activity) {
        outer.outer.frameScheduled = false;
    }

    public ActivityLifecycleListener(RegisterLifecycleTask registerLifecycleTask) {
        this.outer = registerLifecycleTask;
    }
}
