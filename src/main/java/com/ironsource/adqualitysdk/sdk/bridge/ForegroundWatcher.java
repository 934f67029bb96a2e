/*
 * Turns per-activity lifecycle callbacks into app-level pause and resume events for one listener.
 * The callbacks object is registered with ActivityMonitorRegistry during construction. Each pause
 * schedules a ForegroundPauseTask on the main-thread handler, and a later create, start or resume
 * clears every pending message on that handler. After a pause task has run, pendingResume is set,
 * so the next resumed activity triggers onResumed and clears the flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ForegroundWatcher {
    public Handler handler;
    public ActivityListener listener;
    public ActivityCallbacks callbacks;
    /**
     * Set only by ForegroundPauseTask, so onResumed fires once per reported pause rather than on
     * every switch between activities.
     */
    public boolean pendingResume = false;



    public ForegroundWatcher(ActivityListener activityListener) {
        listener = activityListener;
        // Uses the main looper, so pause tasks run on the UI thread alongside the lifecycle
        // callbacks that cancel them.
        handler = new Handler(Looper.getMainLooper());
        
        final ForegroundWatcher watcher = this;
        callbacks = new ActivityCallbacks2() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                clearPendingCallbacks(watcher);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                clearPendingCallbacks(watcher);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (watcher.pendingResume) {
                    watcher.pendingResume = false;
                    if (watcher.listener != null) {
                        watcher.listener.onResumed(activity);
                    }
                }
                // Clears any pause posted by the previous activity. For example, if A pauses and B
                // resumes within 500 ms, no pause is reported.
                watcher.handler.removeCallbacksAndMessages(null);
            }

            // A pause is reported after 500 ms unless another activity is created, started or
            // resumed first; stopping or leaving the paused one does not cancel it.
            @Override
            public void onActivityPaused(Activity activity) {
                watcher.handler.postDelayed(new ForegroundPauseTask(watcher, activity), 500);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        };
        ActivityMonitorRegistry.getInstance().register(callbacks);
    }

    public static void clearPendingCallbacks(ForegroundWatcher watcher) {
        watcher.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Cancels pending pause reports before detaching the callbacks; the null check makes a second
     * call do nothing.
     */
    public final void unregister() {
        handler.removeCallbacksAndMessages(null);
        if (callbacks != null) {
            ActivityMonitorRegistry.getInstance().unregister(callbacks);
            callbacks = null;
        }
    }
}
