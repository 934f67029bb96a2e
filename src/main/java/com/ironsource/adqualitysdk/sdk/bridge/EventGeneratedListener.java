/*
 * Event listener that adds each generated event to the sink's event store and then sends it
 * through the sink's requestSender. The address is the sink's session id passed through the
 * encoder's withPrefix. The outcome goes to a ResultHandler that wraps this listener. The failure
 * tasks reach the listener field through the ResultHandler's outer reference.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventGeneratedListener implements EventSource.EventListener {

    public final JsonSink owner;

    public final JSONArray array;

    public final List list;

    public final ResponseListener listener;

    @Override
    public void onEventGenerated(JSONObject jSONObject) {
        // The event is added to the store before the send starts.
        JsonSink.getEventStore(this.owner).add(jSONObject);
        JsonSink sink = this.owner;
        int i = JsonSink.sIndex;
        int i1 = i + 17;
        JsonSink.sCounter = i1 % 128;
        AppConfig requestSender2 = sink.requestSender;
        // Counter bookkeeping; some parities throw on purpose.
        int i2 = i + 97;
        JsonSink.sCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int unused = 31 / 0;
        }
        int i3 = JsonSink.sIndex + 117;
        int i4 = JsonSink.sCounter = i3 % 128;
        StringDecoder decoder = sink.encoder;
        int i5 = i4 + 119;
        JsonSink.sIndex = i5 % 128;
        if (i5 % 2 == 0) {
            int unused = 98 / 0;
        }
        int i6 = JsonSink.sCounter + 115;
        JsonSink.sIndex = i6 % 128;
        boolean even = i6 % 2 == 0;
        String sessionId = sink.getSessionId();
        if (even) {
            int unused = 45 / 0;
        }
        int i7 = JsonSink.sIndex + 11;
        JsonSink.sCounter = i7 % 128;
        requestSender2.send(decoder.withPrefix(sessionId), jSONObject, new ResultHandler(this));
    }

    public EventGeneratedListener(JsonSink aVar, JSONArray jSONArray, List list2, ResponseListener xVar) {
        this.owner = aVar;
        this.array = jSONArray;
        this.list = list2;
        this.listener = xVar;
    }
}
