/*
 * Runs one deferred single-tap call, executing the owning bridge's function with its callback, its
 * context and the argument list built when the tap arrived.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class GestureTask extends PostedTask {
    public GestureBridge owner;
    public List items;

    public GestureTask(GestureBridge owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        GestureBridge bridge = owner;
        bridge.function.execute(bridge.callback, bridge.context, items);
    }
}
