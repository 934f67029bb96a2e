/*
 * Handles a request by invoking the event at once with the first flag true. It then queues two
 * deferred replays through runDeferred: one with the second flag false and one with it true,
 * matching runDeferred's own flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class EventBridge$8 implements CallContext {

    public final EventBridge bridge;

    public EventBridge$8(EventBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void request(String str, List<Object> list) {
        EventBridge.invokeEvent(this.bridge, str, true, false, list);
        this.bridge.runDeferred(new EventBridge$8$4(this, str, false, list), false);
        this.bridge.runDeferred(new EventBridge$8$4(this, str, true, list), true);
    }
}
