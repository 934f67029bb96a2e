/*
 * Carries one deferred attach or detach call: when run, it executes the chosen function with the
 * owning listener's callback and context and with the argument list built at notification time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class AttachStateTask extends PostedTask {
    public AttachStateListener owner;
    public ScriptFunction function;
    public List items;

    public AttachStateTask(AttachStateListener owner, ScriptFunction function, List items) {
        this.owner = owner;
        this.function = function;
        this.items = items;
    }

    @Override
    public final void run() {
        ScriptFunction target = function;
        AttachStateListener listener = owner;
        target.execute(listener.callback, listener.context, items);
    }
}
