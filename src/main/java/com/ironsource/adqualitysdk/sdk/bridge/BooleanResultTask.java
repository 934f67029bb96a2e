/*
 * Delivers a stored boolean to the callback of the BooleanLoadTask that created it. The field
 * named adSize holds that boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BooleanResultTask extends Task2 {
    public BooleanLoadTask outer;
    public boolean adSize;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task2
    public final void execute() {
        outer.callback.onResult(adSize);
    }

    public BooleanResultTask(BooleanLoadTask booleanLoadTask, boolean z) {
        this.outer = booleanLoadTask;
        this.adSize = z;
    }
}
