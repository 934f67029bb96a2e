/*
 * Loads the value stored under key from the EventSender on the thread that runs this task. It then
 * passes the value to the callback through a StringResultTask given to MainThread.runOnMainThread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StringLoadTask extends Task2 {
    public final EventSender.StringCallback callback;
    public EventSender owner;

    public String key;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task2
    public final void execute() {
        String value = this.owner.load(key);
        MainThread.runOnMainThread(new StringResultTask(this, value));
    }

    public StringLoadTask(EventSender eventSender, String str, EventSender.StringCallback stringCallback) {
        this.owner = eventSender;
        this.key = str;
        this.callback = stringCallback;
    }
}
