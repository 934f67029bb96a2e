/*
 * Stand-in for the Adjust attribution SDK, which no registry here serves: each tracking call writes
 * a log line and uploads nothing.
 */
package com.adjust.sdk;

/**
 * Only logged by this stub's Adjust.trackPlayStoreSubscription, minus signature and purchase
 * token; the real SDK sends these to Adjust.
 */
public class AdjustPlayStoreSubscription {
    private final long price;
    private final String currency;
    private final String sku;
    private final String orderId;
    private final String signature;
    private final String purchaseToken;
    private long purchaseTime;

    public AdjustPlayStoreSubscription(long price, String currency, String sku, String orderId,
                                       String signature, String purchaseToken) {
        this.price = price;
        this.currency = currency;
        this.sku = sku;
        this.orderId = orderId;
        this.signature = signature;
        this.purchaseToken = purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    @Override
    public String toString() {
        return "AdjustPlayStoreSubscription{" + sku + ", " + price + " " + currency + ", order=" + orderId
                + ", time=" + purchaseTime + "}";
    }
}
