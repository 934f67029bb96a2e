/*
 * A process-wide singleton that runs registered DeferredTask2 callbacks once per display frame on
 * the main looper. Adding a callback, registering the lifecycle listener, or an activity resume
 * calls scheduleFrame. That call starts a FrameDispatchTask loop only when none is running and
 * something is pending, and a pause clears frameScheduled so the loop stops. Every change to
 * pending is posted to the handler, so it happens on the main looper thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Set;

public final class FrameTicker {
    public ActivityCallbacks2 lifecycleListener;
    /**
     * True while a dispatch loop is running. It keeps scheduleFrame from starting a second loop.
     */
    public boolean frameScheduled;
    public Handler handler;
    public static FrameTicker instance;
    /**
     * This is the reusable Choreographer adapter of the current loop, or null once the loop has
     * stopped.
     */
    public Choreographer.FrameCallback frameCallback;
    /**
     * Removing a callback does not stop the loop. The loop keeps running with an empty set until
     * frameScheduled is cleared.
     */
    public Set<DeferredTask2> pending;

    public static synchronized FrameTicker getInstance() {
        if (instance == null) {
            instance = new FrameTicker();
        }
        return instance;
    }

    private FrameTicker() {
        this.pending = new HashSet<>();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void addCallback(final DeferredTask2 callback) {
        handler.post(new Task2() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.Task2
            public final void execute() {
                pending.add(callback);
                FrameTicker.scheduleFrame(FrameTicker.this);
            }
        });
    }

    public final void removeCallback(final DeferredTask2 callback) {
        handler.post(new Task2() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.Task2
            public final void execute() {
                pending.remove(callback);
            }
        });
    }

    public final void registerLifecycle() {
        handler.post(new RegisterLifecycleTask(this));
    }

    public static void scheduleFrame(FrameTicker frameTicker) {
        // An active loop or an empty pending set leaves things unchanged, so a second addCallback
        // while the loop runs simply joins the next frame's pass.
        if (frameTicker.frameScheduled || new HashSet<>(frameTicker.pending).isEmpty()) {
            return;
        }
        frameTicker.frameScheduled = true;
        frameTicker.handler.post(new FrameDispatchTask(frameTicker));
    }
}
