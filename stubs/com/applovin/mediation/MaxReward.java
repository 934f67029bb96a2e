/*
 * Stand-in for the AppLovin MAX SDK, which no registry here serves. No ad server is reached: init
 * completes, every load ends (posted on the main looper) in the listener's onAdLoadFailed with an
 * error that says so, nothing is ever ready, and a show with nothing loaded shows nothing. No ad is
 * ever made up.
 */
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
