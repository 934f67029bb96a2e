// Stand-in for the outside SDK type com.fyber.currency.VirtualCurrencyResponse (no registry serves it), named only by the ad-quality bridge.
package com.fyber.currency;

public class VirtualCurrencyResponse {
    public String getCurrencyId() {
        return null;
    }
    public String getCurrencyName() {
        return null;
    }
    public double getDeltaOfCoins() {
        return 0.0;
    }
}
