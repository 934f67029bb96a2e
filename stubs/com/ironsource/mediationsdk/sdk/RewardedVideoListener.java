/*
 * Stand-in for the ironSource mediation SDK, which no registry here serves. No ad server is
 * reached: init completes, every load ends (posted on the main looper) in the SDK's own failure
 * callback with an error that says so, nothing is ever ready, and a show with nothing loaded shows
 * nothing. No ad is ever made up.
 */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoListener {
    void onRewardedVideoAdOpened();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAvailabilityChanged(boolean available);

    void onRewardedVideoAdStarted();

    void onRewardedVideoAdEnded();

    void onRewardedVideoAdRewarded(Placement placement);

    void onRewardedVideoAdShowFailed(IronSourceError error);

    void onRewardedVideoAdClicked(Placement placement);
}
