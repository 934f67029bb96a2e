/*
 * Per-connector gate that AdQualityController$9 queues, with name holding the connector key and
 * tag the registry name. If the coordinator allows that key for the controller's app key, loading
 * starts and the two values are swapped back into loadConnectors' order. Otherwise an empty JSON
 * is marked through storeAdJson, which also posts a STOPPED status. It is then stored in the JSON
 * map under the key so buildJsonMap still includes it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public final class AdQualityController$7 extends SafeRunnable {
    public AdQualityController controller;
    public String name;
    public Context context;
    public String tag;
    public List list;

    public AdQualityController$7(AdQualityController controller, String name, Context context, String tag, List list) {
        this.controller = controller;
        this.name = name;
        this.context = context;
        this.tag = tag;
        this.list = list;
    }

    @Override
    public final void perform() throws Exception {
        AdCoordinator coordinator = AdCoordinator.getInstance();

        if (coordinator.isAllowed(name, controller.appKey)) {
            controller.loadConnectors(context, tag, name, list);
            return;
        }
        JSONObject handshake = new JSONObject();
        controller.storeAdJson(name, handshake);
        AdQualityController.getJsonMapFrom(controller).put(name, handshake);
    }
}
