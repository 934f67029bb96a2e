/*
 * Runs one deferred broadcast. It builds [receiver, context, intent, ...items] from the owning
 * ReceiverBridge's stored extras when it runs, then executes the bridge's function with its
 * callback and context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

public final class ReceiverTask extends PostedTask {
    public ReceiverBridge owner;
    public Context context;
    public Intent intent;

    public ReceiverTask(ReceiverBridge owner, Context context, Intent intent) {
        this.owner = owner;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        ReceiverBridge owner = this.owner;
        owner.function.execute(owner.callback, owner.context, ListenerBridge.buildArgs(owner.items, new Object[]{owner, context, intent}));
    }
}
