/*
 * Passes the list it was built with to the callback of the requesting ListLoadTask. The raw List
 * type means the elements are not checked here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ListResultTask extends Task2 {
    public ListLoadTask outer;
    public List list;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task2
    public final void execute() {
        outer.callback.onResult(this.list);
    }

    public ListResultTask(ListLoadTask listLoadTask, List list) {
        this.outer = listLoadTask;
        this.list = list;
    }
}
