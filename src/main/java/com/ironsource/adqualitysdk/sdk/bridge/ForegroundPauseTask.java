/*
 * Runs as the delayed pause report posted by ForegroundWatcher: it marks the watcher as awaiting a
 * resume, then tells the listener, if one is set, which activity paused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ForegroundPauseTask extends Task2 {
    public ForegroundWatcher watcher;
    public Activity activity;

    public ForegroundPauseTask(ForegroundWatcher watcher, Activity activity) {
        this.watcher = watcher;
        this.activity = activity;
    }

    @Override
    public void execute() {
        watcher.pendingResume = true;
        if (watcher.listener != null) {
            watcher.listener.onPaused(activity);
        }
    }
}
