/*
 * Last hop of the init-callback chain: running on the SDK core handler, it queues the original
 * callback held by AdQualityController$15 with MainThread.runLater.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdQualityController$15$2$5$4 extends SafeRunnable {
    public AdQualityController$15$2$5 controller;

    public AdQualityController$15$2$5$4(AdQualityController$15$2$5 compositeVal) {
        this.controller = compositeVal;
    }

    @Override
    public final void perform() {
        MainThread.runLater(controller.this$1.this$0.runable);
    }
}
