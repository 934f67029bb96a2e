/*
 * Init task that initAndRun posts. It refreshes the handler map, then walks every
 * connector-registry name that has at least one supported connector. For each, it registers a
 * status under the first supported connector's key and queues an AdQualityController$7 gate. After
 * all names it queues the callback chain and registers the completion listener that later removes
 * ad units with matching handlers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AdQualityController$9 extends SafeRunnable {
    public final AdQualityController this$0;
    public Context context;
    public Runnable runnable;

    public AdQualityController$9(AdQualityController controller, Context context, Runnable runable) {
        this.this$0 = controller;
        this.context = context;
        this.runnable = runable;
    }

    @Override
    public final void perform() {
        AdQualityController.setHandlers(this$0, AdCoordinator.getInstance().getHandlers());

        // Iterates a copy of the registry keys instead of the live key set.
        List<String> names = new ArrayList<>(ConnectorRegistry.connectors.keySet());

        for (String name : new ArrayList<>(names)) {
            List<? extends ProbeProvider> connectors = ConnectorRegistry.connectors.get(name);
            boolean hasSupported = false;
            if (connectors != null) {
                for (ProbeProvider connector : connectors) {
                    if (ConnectorRegistry.isSupported(connector)) {
                        hasSupported = true;
                        break;
                    }
                }
            }

            if (hasSupported) {
                List<ProbeProvider> validConnectors = new ArrayList<>();
                for (ProbeProvider connector : ConnectorRegistry.connectors.get(name)) {
                    if (ConnectorRegistry.isSupported(connector)) {
                        validConnectors.add(connector);
                    }
                }

                // The key comes from the first supported connector, and all supported connectors
                // for the name share it. A null key skips the name entirely.
                String key = !validConnectors.isEmpty() && validConnectors.get(0) != null ? validConnectors.get(0).getKey() : null;

                if (key != null) {
                    // The status entry for the key exists before any loading task for it is
                    // queued.
                    this$0.eventSink.statuses.put(key, new SdkStatus(key));
                    MainThread.runLater(new AdQualityController$7(this$0, key, context, name, validConnectors));
                }
            }
        }

        MainThread.runLater(new AdQualityController$15(this$0, runnable));

        AdCoordinator.getInstance().addListener(new AdQualityController$9$2(this));
    }
}
