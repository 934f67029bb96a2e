/*
 * Delivers broadcasts to a script function with the arguments [receiver, androidContext, intent,
 * ...items]. In sync mode the list is built and the function is run inside onReceive. Otherwise a
 * ReceiverTask holding the context and the intent is posted, and that task builds the same list
 * when it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ReceiverBridge extends BroadcastReceiver {
    public boolean sync;
    public final ScriptFunction function;
    public final BridgeCallback callback;
    public final BridgeContext context;
    public final List items;

    public ReceiverBridge(ListenerBridge owner, boolean sync, ScriptFunction function, BridgeCallback callback, BridgeContext context, List items) {
        this.sync = sync;
        this.function = function;
        this.callback = callback;
        this.context = context;
        this.items = items;
    }

    @Override
    public final void onReceive(Context androidContext, Intent intent) {
        if (sync) {
            function.execute(callback, context, ListenerBridge.buildArgs(items, new Object[]{this, androidContext, intent}));
            return;
        }
        context.post(new ReceiverTask(this, androidContext, intent));
    }
}
