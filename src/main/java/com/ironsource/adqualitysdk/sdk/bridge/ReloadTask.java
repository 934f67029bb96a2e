/*
 * Task whose run calls JsonSink.loadEvents on the sink reached through its EventRefreshListener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReloadTask extends Task2 {

    public EventRefreshListener outer;

    @Override
    public final void run() {
        JsonSink.loadEvents(this.outer.owner);
    }

    public ReloadTask(EventRefreshListener lVar) {
        this.outer = lVar;
    }
}
