/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. No ad server is reached:
 * every load ends, posted on the main looper, in the SDK's own failure callback with an error that
 * says so; no ad is ever made up.
 */
package com.google.android.gms.ads;

/** Revenue of a paid event; only real impressions bring one, so this build never makes one. */
public final class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    private AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
