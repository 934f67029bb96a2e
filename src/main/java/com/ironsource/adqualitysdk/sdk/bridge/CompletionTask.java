/*
 * Task whose run calls onComplete on the EventSender callback supplied at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CompletionTask extends Task2 {

    public EventSender.Callback listener;

    @Override
    public final void run() {
        this.listener.onComplete();
    }

    public CompletionTask(EventSender.Callback cVar) {
        this.listener = cVar;
    }
}
