/*
 * Runs a supplied function each time the observed lifecycle reaches ON_START. Every other
 * lifecycle event is passed to the interface's empty default methods, so those events do nothing
 * here.
 */
package com.welnoren.phone.security.service;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyActivityObserver implements DefaultLifecycleObserver {
    /**
     * The function runs on every start, not just the first. On an activity's lifecycle, for
     * example, it runs again each time the activity returns from stopped to started.
     */
    public final Function0<Unit> onStart;

    public MyActivityObserver(Function0<Unit> function0) {
        this.onStart = function0;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner lifecycleOwner) {
        // A null owner fails here, before the stored function is invoked.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.onStart.invoke();
    }
}
