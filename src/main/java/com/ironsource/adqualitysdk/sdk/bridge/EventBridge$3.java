/*
 * Deferred task that, when run, replays a captured event name and argument list through
 * EventBridge.invokeEvent with the first flag false and the second true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class EventBridge$3 extends DeferredTask {

    public EventBridge bridge;

    public String eventName;

    public List args;

    public EventBridge$3(EventBridge bridge, String eventName, List args) {
        this.bridge = bridge;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final void run() {
        EventBridge.invokeEvent(this.bridge, this.eventName, false, true, this.args);
    }
}
