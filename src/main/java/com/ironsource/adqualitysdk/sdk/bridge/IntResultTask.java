/*
 * Carries the int read by a ResultTask and, when run, passes it to that task's callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IntResultTask extends Task2 {
    public ResultTask outer;
    public int result;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task2
    public final void execute() {
        outer.callback.onResult(this.result);
    }

    public IntResultTask(ResultTask resultTask, int i) {
        this.outer = resultTask;
        this.result = i;
    }
}
