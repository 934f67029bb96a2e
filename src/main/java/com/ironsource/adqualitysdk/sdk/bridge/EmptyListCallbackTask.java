/*
 * Answers a list request with a new empty ArrayList. The load task's callback gets a non-null,
 * empty list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class EmptyListCallbackTask extends Task2 {
    public ListLoadTask outer;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task2
    public final void execute() {
        outer.callback.onResult(new ArrayList());
    }

    public EmptyListCallbackTask(ListLoadTask listLoadTask) {
        this.outer = listLoadTask;
    }
}
