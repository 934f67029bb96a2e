/*
 * Timeout task that initSdk schedules after the coordinator's init timeout; it only hands the
 * check to the main thread through AdQualityController$8$3.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdQualityController$8 extends SafeRunnable {
    public final AdQualityController this$0;

    public AdQualityController$8(AdQualityController controller) {
        this.this$0 = controller;
    }

    @Override
    public final void perform() {
        MainThread.post(new AdQualityController$8$3(this));
    }
}
