/*
 * Deferred task that forwards a captured event name and arguments to EventBridge.invokeEvent
 * through its parent's bridge. The first flag is fixed at false, and deferredFlag is passed as the
 * second.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class EventBridge$8$4 extends DeferredTask {

    public EventBridge$8 parent;

    public String eventName;

    public boolean deferredFlag;

    public List args;

    public EventBridge$8$4(EventBridge$8 parent, String eventName, boolean deferredFlag, List args) {
        this.parent = parent;
        this.eventName = eventName;
        this.deferredFlag = deferredFlag;
        this.args = args;
    }

    @Override
    public final void run() {
        EventBridge.invokeEvent(this.parent.bridge, this.eventName, false, this.deferredFlag, this.args);
    }
}
