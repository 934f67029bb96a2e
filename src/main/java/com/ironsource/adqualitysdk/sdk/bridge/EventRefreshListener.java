/*
 * Event listener that adds each generated event to the sink's event store and sends it with
 * sendEvent. It passes a ReloadTask so that the sink's events are loaded again through
 * JsonSink.loadEvents when that task runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class EventRefreshListener implements EventSource.EventListener {

    public final JsonSink owner;

    @Override
    public void onEventGenerated(JSONObject jSONObject) {
        JsonSink.getEventStore(this.owner).add(jSONObject);
        JsonSink sink = this.owner;
        ReloadTask task = new ReloadTask(this);
        int i = JsonSink.sCounter + 121;
        JsonSink.sIndex = i % 128;
        boolean even = i % 2 == 0;
        sink.sendEvent(jSONObject, task);
        if (even) {
            int unused = 9 / 0;
        }
    }

    public EventRefreshListener(JsonSink aVar) {
        this.owner = aVar;
    }
}
