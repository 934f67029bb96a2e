/*
 * Stand-in for the ironSource mediation SDK, which no registry here serves. No ad server is
 * reached: init completes, every load ends (posted on the main looper) in the SDK's own failure
 * callback with an error that says so, nothing is ever ready, and a show with nothing loaded shows
 * nothing. No ad is ever made up.
 */
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
