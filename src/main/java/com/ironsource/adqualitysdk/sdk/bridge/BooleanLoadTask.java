/*
 * Checks availability for a key with a timeout on the thread that runs this task. It then wraps
 * the boolean in a BooleanResultTask and passes that to MainThread.runOnMainThread, which invokes
 * the callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BooleanLoadTask extends Task2 {
    public final EventSender.BooleanCallback callback;
    public String key;
    public EventSender owner;
    public long timeout;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task2
    public final void execute() {
        boolean available = this.owner.isAvailable(key, timeout);
        MainThread.runOnMainThread(new BooleanResultTask(this, available));
    }

    public BooleanLoadTask(EventSender eventSender, String str, long j, EventSender.BooleanCallback booleanCallback) {
        this.owner = eventSender;
        this.key = str;
        this.timeout = j;
        this.callback = booleanCallback;
    }
}
