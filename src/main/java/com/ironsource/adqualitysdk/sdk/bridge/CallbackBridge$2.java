/*
 * Task built by CallbackBridge.createTask that runs a script function with a fixed argument list.
 * run puts the task itself in front as argument 0, so the script receives its own task, then takes
 * it out again, leaving argsList as it was for the next run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class CallbackBridge$2 extends Task3 {
    public List argsList;
    public ScriptFunction taskMethod;
    public BridgeCallback taskCallback;
    public BridgeContext taskContext;

    public CallbackBridge$2(List list, ScriptFunction scriptFunction, BridgeCallback bridgeCallback, BridgeContext bridgeContext) {
        this.argsList = list;
        this.taskMethod = scriptFunction;
        this.taskCallback = bridgeCallback;
        this.taskContext = bridgeContext;
    }

    @Override
    public final void run() {
        this.argsList.add(0, this);
        this.taskMethod.execute(this.taskCallback, this.taskContext, this.argsList);
        this.argsList.remove(0);
    }
}
