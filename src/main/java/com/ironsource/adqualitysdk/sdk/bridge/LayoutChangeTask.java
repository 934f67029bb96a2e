/*
 * Runs one deferred layout-change call by executing the owning listener's function with its
 * callback, its context and the argument list captured when the layout changed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class LayoutChangeTask extends PostedTask {
    public LayoutChangeListener owner;
    public List items;

    public LayoutChangeTask(LayoutChangeListener owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        LayoutChangeListener listener = owner;
        listener.function.execute(listener.callback, listener.context, items);
    }
}
