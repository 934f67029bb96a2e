/*
 * Passes the string loaded by a StringLoadTask to that task's callback. execute declares
 * UnsupportedEncodingException, which lets the callback throw it out of this task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

public final class StringResultTask extends Task2 {
    public StringLoadTask outer;
    public String value;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task2
    public final void execute() throws UnsupportedEncodingException {
        outer.callback.onResult(this.value);
    }

    public StringResultTask(StringLoadTask stringLoadTask, String str) {
        this.outer = stringLoadTask;
        this.value = str;
    }
}
