/*
 * Starts the chain that runs the init callback after hops through MainThread.execute, runLater,
 * the SDK core handler and runLater again. AdQualityController$9 queues it after the per-connector
 * gate tasks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdQualityController$15 extends SafeRunnable {
    public final Runnable runable;

    public final AdQualityController controller;

    public AdQualityController$15(AdQualityController controller, Runnable runnable) {
        this.controller = controller;
        this.runable = runnable;
    }

    @Override
    public final void perform() {
        MainThread.execute(new AdQualityController$15$2(this));
    }
}
