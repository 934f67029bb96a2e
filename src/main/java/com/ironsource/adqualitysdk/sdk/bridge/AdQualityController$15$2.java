/*
 * Second hop of the init-callback chain: it moves work from MainThread.execute to
 * MainThread.runLater by queueing the next hop.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdQualityController$15$2 extends SafeRunnable {
    public final AdQualityController$15 this$0;

    public AdQualityController$15$2(AdQualityController$15 compositeIf) {
        this.this$0 = compositeIf;
    }

    @Override
    public final void perform() {
        MainThread.runLater(new AdQualityController$15$2$5(this));
    }
}
