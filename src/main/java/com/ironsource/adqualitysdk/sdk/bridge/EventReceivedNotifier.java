/*
 * Task that hands one JSON event to each EventReceiver in the list, in list order. Every element
 * is cast to EventReceiver, so any other element type fails the loop.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

public final class EventReceivedNotifier extends Task2 {

    public List listeners;

    public JSONObject event;

    public EventReceivedNotifier(List receiverList, JSONObject jSONObject) {
        this.listeners = receiverList;
        this.event = jSONObject;
    }

    @Override
    public final void run() {
        for (EventReceiver receiver : (List<EventReceiver>) this.listeners) {
            receiver.onEventReceived(this.event);
        }
    }
}
