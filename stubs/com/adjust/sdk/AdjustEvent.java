/*
 * Stand-in for the Adjust attribution SDK, which no registry here serves: each tracking call writes
 * a log line and uploads nothing.
 */
package com.adjust.sdk;

public class AdjustEvent {
    private final String eventToken;
    private Double revenue;
    private String currency;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "AdjustEvent{" + eventToken + (revenue != null ? ", " + revenue + " " + currency : "") + "}";
    }
}
