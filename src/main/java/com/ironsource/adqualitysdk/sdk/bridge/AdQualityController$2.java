/*
 * Fallback that processConnectors schedules 2000 ms after each fetch. It builds a connector view
 * from the content that fetch returned at once and runs it through startAdLoad marked as cached.
 * If that content is null, createAd returns null and the attempt does nothing. If an earlier
 * attempt already recorded the probe, AdQualityController$1 skips it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

public final class AdQualityController$2 extends SafeRunnable {
    public AdQualityController controller;
    public ProbeProvider probe;
    public Context context;
    public String tag;
    public String name;
    public String key;
    public AdapterBase adapter;

    public AdQualityController$2(AdQualityController controller, Context context, String key, AdapterBase adapter, String name, String tag, ProbeProvider probe) {
        this.controller = controller;
        this.context = context;
        this.key = key;
        this.adapter = adapter;
        this.name = name;
        this.tag = tag;
        this.probe = probe;
    }

    @Override
    public final void perform() {
        ComponentLoader connectorView = AdQualityController.createAd(controller, context, key, adapter);
        AdQualityController.startAdLoad(controller, context, name, tag, probe, connectorView, true, adapter);
    }
}
