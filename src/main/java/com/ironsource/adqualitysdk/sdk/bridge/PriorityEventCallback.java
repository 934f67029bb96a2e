/*
 * Callback that loads events for the sink and reacts to send results. Loaded payloads are wrapped
 * as ConfigEntry objects and polled from a PriorityQueue, so dispatch follows ConfigEntry's
 * ordering. Entries the sink rejects are removed from its failure store. Accepted entries with an
 * empty token get the id from deviceInfo.getAdInfo(). The accepted list goes to dispatchEvents
 * with this object as the listener. A plain failure clears the pending state and reloads events,
 * while a failure with a message only clears it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

public final class PriorityEventCallback implements ResponseListener, OkHttpClientHolder.ListCallback {

    public JsonSink owner;

    public PriorityEventCallback(JsonSink aVar) {
        this.owner = aVar;
    }

    @Override
    public final void onFailure(HttpResponse responseHttpResponse) {
        JsonSink.clearPending(this.owner);
        JsonSink.loadEvents(this.owner);
    }

    @Override
    public final void onFailureMessage(HttpResponse responseHttpResponse, String str) {
        JsonSink.clearPending(this.owner);
    }

    @Override
    public final void onEventsLoaded(List<EventPayload> list) {
        try {
            // A null or empty list goes straight to clearPending, and so does any exception thrown
            // inside the block.
            if (list != null) {
                if (!list.isEmpty()) {
                    PriorityQueue priorityQueue = new PriorityQueue<>();
                    for (EventPayload configEntry : list) {
                        priorityQueue.add(new ConfigEntry(configEntry));
                    }
                    ArrayList<ConfigEntry> arrayList = new ArrayList<>();
                    // poll returns entries in priority order, unlike iterating the queue, which
                    // has no defined order.
                    for (ConfigEntry configEntry2 = (ConfigEntry) priorityQueue.poll(); configEntry2 != null; configEntry2 = (ConfigEntry) priorityQueue.poll()) {
                        if (JsonSink.isValidEntry(this.owner, configEntry2)) {
                            if (TextUtils.isEmpty(configEntry2.getToken())) {
                                JsonSink sink = this.owner;
                                int i = JsonSink.sIndex + 45;
                                JsonSink.sCounter = i % 128;
                                boolean z = i % 2 != 0;
                                DeviceInfoCollector deviceInfo = sink.deviceInfo;
                                if (z) {
                                    throw null;
                                }
                                configEntry2.setToken(deviceInfo.getAdInfo().getId());
                            }
                            arrayList.add(configEntry2);
                        } else {
                            JsonSink.getFailureStore(this.owner).remove(configEntry2.getStore());
                        }
                    }
                    // When every entry was rejected, nothing is dispatched and the method returns
                    // without calling clearPending.
                    if (!arrayList.isEmpty()) {
                        int i2 = JsonSink.sCounter + 27;
                        JsonSink.sIndex = i2 % 128;
                        if ((i2 % 2 == 0 ? '#' : 'c') != 'c') {
                            this.owner.dispatchEvents(arrayList, this);
                            int unused = 65 / 0;
                        }
                        this.owner.dispatchEvents(arrayList, this);
                        int i3 = JsonSink.sCounter + 73;
                        JsonSink.sIndex = i3 % 128;
                    }
                    return;
                }
            }
            JsonSink.clearPending(this.owner);
        } catch (Exception unused) {
            JsonSink.clearPending(this.owner);
        }
    }
}
