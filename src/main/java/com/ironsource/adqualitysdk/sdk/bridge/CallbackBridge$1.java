/*
 * Wraps a resolved script function as a Callable: call passes the stored callback and context
 * together with the caller's argument list to execute and returns that outcome's getResult value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class CallbackBridge$1 implements Callable {
    public ScriptFunction bridgeMethod;
    public BridgeCallback callback;
    public BridgeContext context;

    public CallbackBridge$1(ScriptFunction scriptFunction, BridgeCallback bridgeCallback, BridgeContext bridgeContext) {
        this.bridgeMethod = scriptFunction;
        this.callback = bridgeCallback;
        this.context = bridgeContext;
    }

    @Override
    public final Object call(List<Object> list) {
        return this.bridgeMethod.execute(this.callback, this.context, list).getResult();
    }
}
