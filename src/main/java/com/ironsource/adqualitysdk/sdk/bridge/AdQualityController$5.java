/*
 * Destroys one ad unit; reportAndRemoveAds posts it to the SDK core handler so destroy runs there
 * instead of on the caller's thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdQualityController$5 extends SafeRunnable {
    public AdAdapterContract ay;

    public AdQualityController$5(AdAdapterContract adUnit) {
        this.ay = adUnit;
    }

    @Override
    public final void perform() {
        ay.destroy();
    }
}
