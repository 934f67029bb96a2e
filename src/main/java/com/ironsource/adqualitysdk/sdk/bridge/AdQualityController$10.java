/*
 * Lets initSdk run a plain callback through SafeRunnable on every call after the first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdQualityController$10 extends SafeRunnable {
    public Runnable runable;

    public AdQualityController$10(Runnable runnable) {
        this.runable = runnable;
    }

    @Override
    public final void perform() {
        runable.run();
    }
}
