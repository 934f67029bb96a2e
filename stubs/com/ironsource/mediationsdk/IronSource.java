/*
 * Stand-in for the ironSource mediation SDK, which no registry here serves. No ad server is
 * reached: init completes, every load ends (posted on the main looper) in the SDK's own failure
 * callback with an error that says so, nothing is ever ready, and a show with nothing loaded shows
 * nothing. No ad is ever made up.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IronSource {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<ImpressionDataListener> IMPRESSION_LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile InterstitialListener interstitialListener;
    private static volatile RewardedVideoListener rewardedVideoListener;

    private IronSource() {
    }

    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER
    }

    static IronSourceError noFill(String what) {
        return new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW,
                "No " + what + " to load: this build has no ad server (ironSource stand-in)");
    }

    /** Completes at once. With REWARDED_VIDEO, the rewarded listener then hears it is unavailable. */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        if (adUnits == null) return;
        for (AD_UNIT unit : adUnits) {
            if (unit == AD_UNIT.REWARDED_VIDEO) {
                MAIN.post(() -> {
                    RewardedVideoListener listener = rewardedVideoListener;
                    if (listener != null) listener.onRewardedVideoAvailabilityChanged(false);
                });
            }
        }
    }

    /**
     * Ignored here; the real SDK applies this network tracking flag.
     */
    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    /**
     * Kept but never called here; the real SDK calls these after each impression.
     */
    public static void addImpressionDataListener(ImpressionDataListener listener) {
        if (listener != null) IMPRESSION_LISTENERS.add(listener);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        MAIN.post(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener != null) listener.onInterstitialAdLoadFailed(noFill("interstitial"));
        });
    }

    /**
     * Always false; the real SDK returns true once an interstitial loads.
     */
    public static boolean isInterstitialReady() {
        return false;
    }

    /** Nothing is ever loaded, so nothing shows. */
    public static void showInterstitial() {
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return false;
    }

    /** Nothing is ever available, so nothing shows. */
    public static void showRewardedVideo(String placementName) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner == null) return;
        MAIN.post(() -> {
            BannerListener listener = banner.getBannerListener();
            if (listener != null && !banner.isDestroyed()) listener.onBannerAdLoadFailed(noFill("banner"));
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) banner.destroy();
    }
}
