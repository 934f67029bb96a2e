/*
 * Third hop of the init-callback chain: it moves work from the runLater queue onto the SDK core's
 * handler by posting the final hop there.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdQualityController$15$2$5 extends SafeRunnable {
    public final AdQualityController$15$2 this$1;

    public AdQualityController$15$2$5(AdQualityController$15$2 compositeTry) {
        this.this$1 = compositeTry;
    }

    @Override
    public final void perform() {
        AdQualityController.getSdkCoreFrom(this$1.this$0.controller).getHandler().post(new AdQualityController$15$2$5$4(this));
    }
}
