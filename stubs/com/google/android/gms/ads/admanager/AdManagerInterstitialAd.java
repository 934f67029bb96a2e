/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. No ad server is reached:
 * every load ends, posted on the main looper, in the SDK's own failure callback with an error that
 * says so; no ad is ever made up.
 */
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdLoads;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** A loaded Ad Manager interstitial. None is ever made here: every load ends in onAdFailedToLoad. */
public abstract class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            AdManagerInterstitialAdLoadCallback callback) {
        AdLoads.fail(error -> {
            if (callback != null) callback.onAdFailedToLoad(error);
        });
    }
}
