/*
 * Task that, when executed, sends one named event for an activity through EventBridge.invokeEvent.
 * It uses the bridge of its enclosing EventBridge$7 instance, a one-element list holding the
 * activity, and both flags false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

public final class EventBridge$7$4 extends Task3 {

    public EventBridge$7 parent;

    public String eventName;

    public Activity activity;

    public EventBridge$7$4(EventBridge$7 parent, String eventName, Activity activity) {
        this.parent = parent;
        this.eventName = eventName;
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        EventBridge.invokeEvent(this.parent.bridge, this.eventName, false, false, Collections.singletonList(this.activity));
    }
}
