/*
 * Runs a named script function as a deferred task with its stored arguments. On each run the task
 * puts itself at index 0, so the function sees [task, ...items]. Afterwards it takes itself out,
 * so the stored list is back to its prior contents.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class PendingCallback extends DeferredTask {
    public List items;
    public ScriptFunction callback;
    public BridgeCallback scope;
    public BridgeContext host;

    public PendingCallback(List list, ScriptFunction function, BridgeCallback bridgeCallback, BridgeContext context) {
        items = list;
        callback = function;
        scope = bridgeCallback;
        host = context;
    }

    @Override
    public final void run() {
        items.add(0, this);
        callback.execute(scope, host, items);
        items.remove(0);
    }
}
