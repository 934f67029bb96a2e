/*
 * Loads and shows rewarded ads from Google Mobile Ads (rewarded and rewarded-interstitial, through
 * either AdRequest or AdManagerAdRequest), IronSource or AppLovin MAX. The network is picked from
 * the IN_APP entry of a caller-supplied list. loadRewardAds dispatches to one private loader per
 * network, and a failed Google or MAX primary load falls through to loadBackupRewardAds, which
 * loads a plain Google rewarded ad from ConfigAds settings. Loaded ads live in fields shared by
 * the loaders and showRewardedAds, which shows the first ready one. Google ads are cleared on
 * dismiss so a new load can run. Load, show and revenue outcomes go to the LoadAdsListener,
 * TrackingManager and Adjust.
 */
package com.ralrobex.data.fast.model.rewarded

import android.app.Activity
import android.util.Log
import android.widget.Toast
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.listener.LoadAdsListener
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.AdsPlatformFormatName
import com.ralrobex.data.fast.model.dto.AdsPlatformName
import com.ralrobex.data.fast.model.dto.AdsType
import com.ralrobex.data.fast.model.dto.BackUpAdsDto
import com.ralrobex.data.fast.model.dto.RewardedAdsDetails
import com.ralrobex.data.fast.model.dto.ScreenAds
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.ralrobex.data.fast.utils.UtilsAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * One object per process is expected, via getInstance; every load, show and dismiss outcome from
 * every network is reported to adsLoadListener, which is fixed for the object's lifetime.
 */
class RewardedAdsControl(private val adsLoadListener: LoadAdsListener) {

    companion object {
        private var instance: RewardedAdsControl? = null

        /**
         * Synchronized so concurrent first calls build one instance; after that the
         * adsLoadListener argument is ignored and the first caller's listener keeps receiving all
         * callbacks.
         */
        @Synchronized
        fun getInstance(adsLoadListener: LoadAdsListener): RewardedAdsControl {
            if (instance == null) {
                instance = RewardedAdsControl(adsLoadListener)
            }
            return instance!!
        }
        private const val LOG_TAG = "RewardedManager"
    }

    /**
     * Receives the reward when the user earns it on a Google rewarded or rewarded-interstitial ad;
     * set it before showRewardedAds, since the show call reads it when the reward fires.
     */
    var onRewardedListener: ((RewardItem) -> Unit)? = null
    /**
     * Receives the IronSource placement from onRewardedVideoAdRewarded; may be null if the SDK
     * passes none.
     */
    var onPlacementListener: ((Placement?) -> Unit)? = null
    /**
     * Receives the MAX reward from onUserRewarded; rewards from MAX and IronSource do not go
     * through onRewardedListener.
     */
    var onRewardedMaxListener: ((MaxReward?) -> Unit)? = null
    /**
     * Built fresh by each loadBackupRewardAds call; the rewarded loaders use it instead of
     * adsLoadListener when isBackup is true, so backup results are re-tagged with the screen
     * captured at that call.
     */
    private var mBackupLoadAdListener: LoadAdsListener? = null
    /**
     * Shared by loadRewardAdsMod and loadRewardAdsManager, so an ad from either satisfies both;
     * cleared only on dismiss or failed load.
     */
    private var mRewardedAd: RewardedAd? = null
    private var mRewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * Reassigned on every loadRewardedMaxAds call that does not find a ready ad; readiness is read
     * from isReady, not from nullness.
     */
    private var mRewardedMaxAd: MaxRewardedAd? = null

    /**
     * True when a Google rewarded or rewarded-interstitial ad is held, or IronSource reports a
     * ready video; a ready MAX ad is checked only in loadRewardedMaxAds and showRewardedAds.
     */
    internal fun isRewardAdExist(): Boolean {
        return (mRewardedAd != null
                || mRewardedInterstitialAd != null
                || (IronSource.isRewardedVideoAvailable()))
    }

    /**
     * Entry point for loading. Checks run in order: context, any held ad (reported as loaded),
     * IN_APP config entry, connectivity and ad-free flags. Only after all four pass does it call
     * the loader matching the entry's adsName and adsType.
     */
    fun loadRewardAds(
        activity: Activity,
        screen: String,
        rewardedAdsList: ArrayList<RewardedAdsDetails>,
        trackingScreen: String = screen,
    ) {
        val context = WeakReference(activity).get()
        // If the reference yields null, failure is reported and nothing loads.
        if (context == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value, trackingScreen)
            return
        }
        // A held ad from any network short-circuits with onAdLoaded tagged AD_MOB, whatever
        // network actually holds it.
        if (isRewardAdExist()) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value, trackingScreen)
            return
        }
        // Only the IN_APP entry decides the network; the screen argument is used just for
        // callbacks and tracking. Example: a list whose IN_APP entry has adsName AD_MAX routes to
        // loadRewardedMaxAds, whatever other entries say.
        val otherAdsReward = rewardedAdsList.find { it.screenName == ScreenAds.IN_APP.value }

        // An empty list always gives a null find result, so either condition alone ends in
        // onAdFailed without trying the backup.
        if (rewardedAdsList.isEmpty() || otherAdsReward == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value, trackingScreen)
            return
        }
        // Loading needs a connection and both the remove-ads and purchase flags unset; both
        // default to false, so a missing key allows loading.
        if (!(UtilsAds.isConnectionAvailable(activity) && !BaseAdsPreferences.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) && !BaseAdsPreferences.getInstance().getBoolean("KEY_APP_PURCHASE", false))) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value, trackingScreen)
            return
        }
        val otherAdsName = otherAdsReward.adsName
        Log.e(LOG_TAG, "otherAdsName = $otherAdsName")
        // Google networks split on adsType: REWARD_INTERSTITIAL_AD uses the rewarded-interstitial
        // loader, any other type the plain rewarded loader.
        if (otherAdsName == AdsName.AD_MOB.value) {
            val otherAdsType = otherAdsReward.adsType
            if (otherAdsType == AdsType.REWARD_INTERSTITIAL_AD.value)
                loadRewardedInterstitialAds(activity = activity, screen = screen, idAds = otherAdsReward.idAds)
            else
                loadRewardAdsMod(activity = activity, screen = screen, idAds = otherAdsReward.idAds)
        }
        else if (otherAdsName == AdsName.AD_MANAGER.value){
            val otherAdsType = otherAdsReward.adsType
            if (otherAdsType == AdsType.REWARD_INTERSTITIAL_AD.value)
                loadRewardedInterstitialAdsManager(activity = activity, screen = screen, idAds = otherAdsReward.idAds)
            else
                loadRewardAdsManager(activity = activity, screen = screen, idAds = otherAdsReward.idAds)
        }
        else if (otherAdsName == AdsName.AD_IRON.value)
            loadRewardedIronAds(activity = activity, screen = screen, idAds = otherAdsReward.idAds)
        else if (otherAdsName == AdsName.AD_MAX.value)
            loadRewardedMaxAds(activity = activity, screen = screen, idAds = otherAdsReward.idAds)
        else
            loadBackupRewardAds(activity = activity, screen = screen)
    }

    /**
     * Loads a plain rewarded ad from the backup config. It is called by primary loaders after a
     * failed load and may also be called directly. Backup results reach adsLoadListener through
     * mBackupLoadAdListener, always tagged AD_MOB.
     */
    fun loadBackupRewardAds(activity: Activity, screen: String,trackingScreen: String = screen) {
        val context = WeakReference(activity).get()
        if (context == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value,trackingScreen)
            return
        }
        // Same short-circuit as loadRewardAds: any held ad counts as loaded, so a ready IronSource
        // video stops the backup load.
        if (isRewardAdExist()) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value,trackingScreen)
            return
        }

        val configAds = ConfigAds.getInstance()
        // Uses mOtherAdsDto.otherReward only when its idAds is non-blank, otherwise
        // mOtherRewardedAds. Example: otherReward with idAds "" falls back to mOtherRewardedAds.
        // The elvis keeps the result non-null when otherReward itself is null.
        val otherRewardedAds: BackUpAdsDto = if (configAds.mOtherAdsDto?.otherReward?.idAds.isNullOrBlank()) {
            configAds.mOtherRewardedAds
        } else {
            configAds.mOtherAdsDto?.otherReward ?: configAds.mOtherRewardedAds
        }

        // Both name and id must be non-blank; otherwise failure is reported without checking
        // connectivity.
        if (otherRewardedAds.adsName.isNotBlank() && otherRewardedAds.idAds.isNotBlank()) {
            if (!(UtilsAds.isConnectionAvailable(activity) && !BaseAdsPreferences.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) && !BaseAdsPreferences.getInstance().getBoolean("KEY_APP_PURCHASE", false))) {
                adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value,trackingScreen)
                return
            }
            // The loader's own param and typeAds are dropped. The screen captured by this call is
            // reported with AD_MOB, while trackingScreen comes from the loader, which defaults it
            // to its screen. onAdStartLoad is not forwarded.
            mBackupLoadAdListener = object : LoadAdsListener {
                override fun onAdStartLoad(param: String, typeAds: String,trackingScreen: String) {}

                override fun onAdLoaded(param: String, typeAds: String, trackingScreen: String) {
                    adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value,trackingScreen)
                }

                override fun onAdFailed(param: String, typeAds: String,trackingScreen: String) {
                    adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value,trackingScreen)
                }

                override fun onAdShowFailed(param: String, typeAds: String) {
                    adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
                }

                override fun onAdDismiss(param: String, typeAds: String) {
                    adsLoadListener.onAdDismiss(screen, AdsName.AD_MOB.value)
                }
            }

            // Only AD_MOB and AD_MANAGER backups are loaded. isBackup=true makes a failed backup
            // report onAdFailed instead of calling loadBackupRewardAds again, so the fallback
            // chain stops after one step.
            if (otherRewardedAds.adsName == AdsName.AD_MOB.value){
                loadRewardAdsMod(activity = activity, screen = screen, idAds = otherRewardedAds.idAds, isBackup = true)
            }
            else if (otherRewardedAds.adsName == AdsName.AD_MANAGER.value){
                loadRewardAdsManager(activity = activity, screen = screen, idAds = otherRewardedAds.idAds, isBackup = true)
            }
            else {
                adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value,trackingScreen)
            }
        } else {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value,trackingScreen)
        }
    }

    /**
     * Loads a Google rewarded ad with a plain AdRequest. isBackup chooses whether results go to
     * mBackupLoadAdListener or adsLoadListener, and whether a failed load ends or falls through to
     * the backup.
     */
    private fun loadRewardAdsMod(activity: Activity, screen: String, idAds: String, isBackup: Boolean = false,trackingScreen: String = screen) {
        val context = WeakReference(activity).get()
        if (context == null) {
            if (isBackup)
                mBackupLoadAdListener?.onAdFailed(screen, AdsName.AD_MOB.value,trackingScreen)
            else
                adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value,trackingScreen)
            return
        }

        // Any held rewarded ad, including one from loadRewardAdsManager, is reported as loaded
        // without a new request.
        if (mRewardedAd != null) {
            if (isBackup)
                mBackupLoadAdListener?.onAdLoaded(screen, AdsName.AD_MOB.value,trackingScreen)
            else
                adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value,trackingScreen)
            return
        } else {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                context,
                idAds,
                adRequest,
                object : RewardedAdLoadCallback() {
                    // A primary failure starts the backup load, calling it with trackingScreen
                    // left at its default. A backup failure goes to mBackupLoadAdListener. The ad
                    // is nulled either way and the failure is tracked after the listener call.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.e(LOG_TAG, "onAdFailedToLoad: ${adError.message}")
                        mRewardedAd = null
                        if (isBackup)
                            mBackupLoadAdListener?.onAdFailed(screen, AdsName.AD_MOB.value,trackingScreen)
                        else
                            loadBackupRewardAds(activity, screen)
                        TrackingManager.logEventAds(
                            context,
                            ActionAdsName.REWARDED,
                            StatusAdsResult.LOAD_FAIL,
                            AdsName.AD_MOB.value,
                            screen
                        )
                    }

                    // Stores the ad and notifies the chosen listener before attaching the
                    // paid-event and full-screen callbacks to it.
                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        Log.e(LOG_TAG, "onAdLoaded:")
                        TrackingManager.logEventAds(
                            context,
                            ActionAdsName.REWARDED,
                            StatusAdsResult.LOADED,
                            AdsName.AD_MOB.value,
                            screen
                        )
                        mRewardedAd = rewardedAd
                        if (isBackup)
                            mBackupLoadAdListener?.onAdLoaded(screen, AdsName.AD_MOB.value,trackingScreen)
                        else
                            adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value,trackingScreen)

                        // Revenue arrives in micros and is divided for Adjust and
                        // trackingCustomPaidAd. Example: valueMicros 25000 becomes 0.025 in the
                        // reported currency. trackCustomEventRevenue gets the raw micros. A null
                        // adapter class name is sent as "unknown".
                        mRewardedAd?.setOnPaidEventListener {
                            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                            adjustAdRevenue.setRevenue(
                                it.valueMicros / 1000000.0, it.currencyCode
                            )
                            Adjust.trackAdRevenue(adjustAdRevenue)
                            TrackingManager.trackCustomEventRevenue(
                                it.valueMicros,
                                it.currencyCode
                            )
                            TrackingManager.trackingCustomPaidAd(
                                activity,
                                AdsPlatformName.AD_MOB,
                                (it.valueMicros) / 1000000.0,
                                it.currencyCode,
                                rewardedAd.adUnitId,
                                rewardedAd.responseInfo.mediationAdapterClassName ?: "unknown",
                                AdsPlatformFormatName.REWARDED_VIDEO
                            )
                        }

                        // Full-screen events always go to adsLoadListener, even for a
                        // backup-loaded ad, tagged with this loader's network.
                        mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                            override fun onAdDismissedFullScreenContent() {
                                // Clearing here lets isRewardAdExist turn false so the next load
                                // call requests a fresh ad; a failed show leaves the ad held.
                                mRewardedAd = null
                                adsLoadListener.onAdDismiss(screen, AdsName.AD_MOB.value)
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.REWARDED,
                                    StatusAdsResult.CLOSE,
                                    AdsName.AD_MOB.value,
                                    screen
                                )
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.REWARDED,
                                    StatusAdsResult.SHOW_FAIL,
                                    AdsName.AD_MOB.value,
                                    screen
                                )
                                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
                            }

                            override fun onAdShowedFullScreenContent() {
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.REWARDED,
                                    StatusAdsResult.SHOWED,
                                    AdsName.AD_MOB.value,
                                    screen
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Same flow as loadRewardAdsMod but with AdManagerAdRequest and the AD_MANAGER tag on listener
     * and load events. It shares mRewardedAd, so a held ad from either loader blocks a new request
     * here.
     */
    private fun loadRewardAdsManager(activity: Activity, screen: String, idAds: String, isBackup: Boolean = false,trackingScreen: String = screen) {
        val context = WeakReference(activity).get()
        if (context == null) {
            if (isBackup)
                mBackupLoadAdListener?.onAdFailed(screen, AdsName.AD_MANAGER.value,trackingScreen)
            else
                adsLoadListener.onAdFailed(screen, AdsName.AD_MANAGER.value,trackingScreen)
            return
        }

        if (mRewardedAd != null) {
            if (isBackup)
                mBackupLoadAdListener?.onAdLoaded(screen, AdsName.AD_MANAGER.value,trackingScreen)
            else
                adsLoadListener.onAdLoaded(screen, AdsName.AD_MANAGER.value,trackingScreen)
            return
        } else {
            val adRequest = AdManagerAdRequest.Builder().build()
            RewardedAd.load(
                context,
                idAds,
                adRequest,
                object : RewardedAdLoadCallback() {
                    // Unlike loadRewardAdsMod, nothing is written to the log; otherwise the
                    // primary-to-backup rule is the same.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mRewardedAd = null
                        if (isBackup)
                            mBackupLoadAdListener?.onAdFailed(screen, AdsName.AD_MANAGER.value,trackingScreen)
                        else loadBackupRewardAds(activity, screen)
                        TrackingManager.logEventAds(
                            context,
                            ActionAdsName.REWARDED,
                            StatusAdsResult.LOAD_FAIL,
                            AdsName.AD_MANAGER.value,
                            screen
                        )
                    }

                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        TrackingManager.logEventAds(
                            context,
                            ActionAdsName.REWARDED,
                            StatusAdsResult.LOADED,
                            AdsName.AD_MANAGER.value,
                            screen
                        )
                        mRewardedAd = rewardedAd
                        if (isBackup)
                            mBackupLoadAdListener?.onAdLoaded(screen, AdsName.AD_MANAGER.value,trackingScreen)
                        else
                            adsLoadListener.onAdLoaded(screen, AdsName.AD_MANAGER.value,trackingScreen)

                        // Revenue is reported under the AD_MOB platform name and "admob_sdk"
                        // source even though the ad came from the Ad Manager request; micros are
                        // divided as in loadRewardAdsMod, e.g. 1500000 becomes 1.5.
                        mRewardedAd?.setOnPaidEventListener {
                            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                            adjustAdRevenue.setRevenue(
                                it.valueMicros / 1000000.0, it.currencyCode
                            )
                            Adjust.trackAdRevenue(adjustAdRevenue)
                            TrackingManager.trackCustomEventRevenue(
                                it.valueMicros,
                                it.currencyCode
                            )
                            TrackingManager.trackingCustomPaidAd(
                                activity,
                                AdsPlatformName.AD_MOB,
                                (it.valueMicros) / 1000000.0,
                                it.currencyCode,
                                rewardedAd.adUnitId,
                                rewardedAd.responseInfo.mediationAdapterClassName ?: "unknown",
                                AdsPlatformFormatName.REWARDED_VIDEO
                            )
                        }

                        mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                            // Dismissal clears the shared mRewardedAd and reports AD_MANAGER to
                            // adsLoadListener.
                            override fun onAdDismissedFullScreenContent() {
                                mRewardedAd = null
                                adsLoadListener.onAdDismiss(screen, AdsName.AD_MANAGER.value)
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.REWARDED,
                                    StatusAdsResult.CLOSE,
                                    AdsName.AD_MANAGER.value,
                                    screen
                                )
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.REWARDED,
                                    StatusAdsResult.SHOW_FAIL,
                                    AdsName.AD_MANAGER.value,
                                    screen
                                )
                                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MANAGER.value)
                            }

                            override fun onAdShowedFullScreenContent() {
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.REWARDED,
                                    StatusAdsResult.SHOWED,
                                    AdsName.AD_MANAGER.value,
                                    screen
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Loads a Google rewarded-interstitial ad with a plain AdRequest into mRewardedInterstitialAd.
     * It has no backup mode: results always go to adsLoadListener, and a failure starts
     * loadBackupRewardAds, which loads a plain rewarded ad instead.
     */
    private fun loadRewardedInterstitialAds(activity: Activity, screen: String, idAds: String,trackingScreen: String = screen) {
        val context = WeakReference(activity).get()
        if (context == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value,trackingScreen)
            return
        }
        // A held rewarded-interstitial ad is reported as loaded with no new request.
        if (mRewardedInterstitialAd != null) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value,trackingScreen)
            return
        } else {
            val adRequest = AdRequest.Builder().build()
            RewardedInterstitialAd.load(
                context,
                idAds,
                adRequest,
                object : RewardedInterstitialAdLoadCallback() {
                    // The backup is started before the failure is tracked, so backup callbacks can
                    // reach listeners before this LOAD_FAIL event is logged.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mRewardedInterstitialAd = null
                        loadBackupRewardAds(activity, screen)
                        TrackingManager.logEventAds(
                            context,
                            ActionAdsName.REWARDED_INTERSTITIAL,
                            StatusAdsResult.LOAD_FAIL,
                            AdsName.AD_MOB.value,
                            screen
                        )
                    }

                    // Unlike the rewarded loaders, this stores the ad before logging. It reports
                    // onAdLoaded to adsLoadListener once the ad is stored.
                    override fun onAdLoaded(ad: RewardedInterstitialAd) {
                        mRewardedInterstitialAd = ad
                        adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value,trackingScreen)
                        TrackingManager.logEventAds(
                            context,
                            ActionAdsName.REWARDED_INTERSTITIAL,
                            StatusAdsResult.LOADED,
                            AdsName.AD_MOB.value,
                            screen
                        )

                        // Micros are divided by one million for Adjust and trackingCustomPaidAd,
                        // with raw micros sent to trackCustomEventRevenue. The format is reported
                        // as REWARDED_VIDEO.
                        mRewardedInterstitialAd?.setOnPaidEventListener {
                            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                            adjustAdRevenue.setRevenue(
                                it.valueMicros / 1000000.0, it.currencyCode
                            )
                            Adjust.trackAdRevenue(adjustAdRevenue)
                            TrackingManager.trackCustomEventRevenue(
                                it.valueMicros,
                                it.currencyCode
                            )
                            TrackingManager.trackingCustomPaidAd(
                                activity,
                                AdsPlatformName.AD_MOB,
                                (it.valueMicros) / 1000000.0,
                                it.currencyCode,
                                ad.adUnitId,
                                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                                AdsPlatformFormatName.REWARDED_VIDEO
                            )
                        }

                        mRewardedInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                            // Clearing the field on dismiss is what lets showRewardedAds skip to
                            // other networks and lets a new load request run.
                            override fun onAdDismissedFullScreenContent() {
                                mRewardedInterstitialAd = null
                                adsLoadListener.onAdDismiss(screen, AdsName.AD_MOB.value)
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.REWARDED_INTERSTITIAL,
                                    StatusAdsResult.CLOSE,
                                    AdsName.AD_MOB.value,
                                    screen
                                )
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.REWARDED_INTERSTITIAL,
                                    StatusAdsResult.SHOW_FAIL,
                                    AdsName.AD_MOB.value,
                                    screen
                                )
                                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
                            }

                            override fun onAdShowedFullScreenContent() {
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.REWARDED_INTERSTITIAL,
                                    StatusAdsResult.SHOWED,
                                    AdsName.AD_MOB.value,
                                    screen
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Ad Manager counterpart of loadRewardedInterstitialAds. It uses AdManagerAdRequest and the
     * AD_MANAGER tag, and shares mRewardedInterstitialAd with it.
     */
    private fun loadRewardedInterstitialAdsManager(activity: Activity, screen: String, idAds: String,trackingScreen: String = screen) {
        val context = WeakReference(activity).get()
        if (context == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MANAGER.value,trackingScreen)
            return
        }
        if (mRewardedInterstitialAd != null) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MANAGER.value,trackingScreen)
            return
        } else {
            val adRequest = AdManagerAdRequest.Builder().build()
            RewardedInterstitialAd.load(
                context,
                idAds,
                adRequest,
                object : RewardedInterstitialAdLoadCallback() {
                    // As with the AdMob variant, failure hands over to the plain rewarded backup
                    // path.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mRewardedInterstitialAd = null
                        loadBackupRewardAds(activity, screen)
                        TrackingManager.logEventAds(
                            context,
                            ActionAdsName.REWARDED_INTERSTITIAL,
                            StatusAdsResult.LOAD_FAIL,
                            AdsName.AD_MANAGER.value,
                            screen
                        )
                    }

                    override fun onAdLoaded(ad: RewardedInterstitialAd) {
                        mRewardedInterstitialAd = ad
                        adsLoadListener.onAdLoaded(screen, AdsName.AD_MANAGER.value,trackingScreen)
                        TrackingManager.logEventAds(
                            context,
                            ActionAdsName.REWARDED_INTERSTITIAL,
                            StatusAdsResult.LOADED,
                            AdsName.AD_MANAGER.value,
                            screen
                        )

                        // Same three revenue reports as the other Google loaders, sent with
                        // identical values; only the call order differs, with trackingCustomPaidAd
                        // first.
                        mRewardedInterstitialAd?.setOnPaidEventListener {
                            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                            adjustAdRevenue.setRevenue(
                                it.valueMicros / 1000000.0, it.currencyCode
                            )

                            TrackingManager.trackingCustomPaidAd(
                                activity,
                                AdsPlatformName.AD_MOB,
                                (it.valueMicros) / 1000000.0,
                                it.currencyCode,
                                ad.adUnitId,
                                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                                AdsPlatformFormatName.REWARDED_VIDEO
                            )
                            Adjust.trackAdRevenue(adjustAdRevenue)
                            TrackingManager.trackCustomEventRevenue(
                                it.valueMicros,
                                it.currencyCode
                            )
                        }

                        mRewardedInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                            // Dismissal clears the shared rewarded-interstitial field and reports
                            // AD_MANAGER to adsLoadListener.
                            override fun onAdDismissedFullScreenContent() {
                                mRewardedInterstitialAd = null
                                adsLoadListener.onAdDismiss(screen, AdsName.AD_MANAGER.value)
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.REWARDED_INTERSTITIAL,
                                    StatusAdsResult.CLOSE,
                                    AdsName.AD_MANAGER.value,
                                    screen
                                )
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.REWARDED_INTERSTITIAL,
                                    StatusAdsResult.SHOW_FAIL,
                                    AdsName.AD_MANAGER.value,
                                    screen
                                )
                                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MANAGER.value)
                            }

                            override fun onAdShowedFullScreenContent() {
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.REWARDED_INTERSTITIAL,
                                    StatusAdsResult.SHOWED,
                                    AdsName.AD_MANAGER.value,
                                    screen
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Starts IronSource rewarded video with idAds passed to init. Loading is not requested
     * explicitly: readiness arrives through onRewardedVideoAvailabilityChanged on the listener
     * registered here.
     */
    private fun loadRewardedIronAds(activity: Activity, screen: String, idAds: String,trackingScreen: String = screen) {
        val context = WeakReference(activity).get()
        if (context == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_IRON.value,trackingScreen)
            return
        }
        // A video the SDK already reports as available counts as loaded, and init is skipped.
        if (IronSource.isRewardedVideoAvailable()) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_IRON.value,trackingScreen)
            return
        } else {

            Log.e("TAGGGG", "loadRewardedIronAds: ")

            // Init runs on every call that finds no ready video. The listener set after it
            // replaces any earlier global one, so callbacks carry the screen of the latest call.
            IronSource.init(activity, idAds, IronSource.AD_UNIT.REWARDED_VIDEO)
            IronSource.shouldTrackNetworkState(context, true)
            IronSource.setRewardedVideoListener(object : RewardedVideoListener {
                override fun onRewardedVideoAdOpened() {
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.REWARDED,
                        StatusAdsResult.SHOWED,
                        AdsName.AD_IRON.value,
                        screen
                    )
                }

                override fun onRewardedVideoAdClosed() {
                    adsLoadListener.onAdDismiss(screen, AdsName.AD_IRON.value)
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.REWARDED,
                        StatusAdsResult.CLOSE,
                        AdsName.AD_IRON.value,
                        screen
                    )
                }

                // Only a change to available reports onAdLoaded. A change to unavailable reports
                // nothing, so this path never calls onAdFailed or the backup loader once init has
                // run.
                override fun onRewardedVideoAvailabilityChanged(isAdAvailable: Boolean) {
                    if (isAdAvailable) {
                        adsLoadListener.onAdLoaded(screen, AdsName.AD_IRON.value,trackingScreen)
                        TrackingManager.logEventAds(
                            context,
                            ActionAdsName.REWARDED,
                            StatusAdsResult.LOADED,
                            AdsName.AD_IRON.value,
                            screen
                        )
                    }
                }

                override fun onRewardedVideoAdStarted() {
                }

                override fun onRewardedVideoAdEnded() {
                }

                // The placement goes to onPlacementListener; onRewardedListener is not called for
                // IronSource rewards.
                override fun onRewardedVideoAdRewarded(placement: Placement?) {
                    onPlacementListener?.invoke(placement)
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.REWARDED,
                        StatusAdsResult.REWARDED,
                        AdsName.AD_IRON.value,
                        screen
                    )
                }

                // A show failure is tracked and reported; the SDK keeps its own availability
                // state, which isRewardAdExist reads directly.
                override fun onRewardedVideoAdShowFailed(ironSourceError: IronSourceError) {
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.REWARDED,
                        StatusAdsResult.SHOW_FAIL,
                        AdsName.AD_IRON.value,
                        screen
                    )
                    adsLoadListener.onAdShowFailed(screen, AdsName.AD_IRON.value)
                }

                override fun onRewardedVideoAdClicked(placement: Placement?) {
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.REWARDED,
                        StatusAdsResult.CLICKED,
                        AdsName.AD_IRON.value,
                        screen
                    )
                }
            })
        }
    }

    /**
     * Loads an AppLovin MAX rewarded ad. It attaches revenue and event listeners to the instance
     * for idAds, then calls loadAd; a failed load falls through to loadRewardedMaxAds'
     * caller-independent backup path.
     */
    private fun loadRewardedMaxAds(activity: Activity, screen: String, idAds: String,trackingScreen: String = screen) {
        val context = WeakReference(activity).get()
        if (context == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MAX.value,trackingScreen)
            return
        }
        // Only a ready MAX ad short-circuits; a held but unready instance is replaced and
        // reloaded.
        if (mRewardedMaxAd?.isReady == true) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MAX.value,trackingScreen)
            return
        } else {
            Log.e("TAGGGG", "loadRewardedMaxAds: ")

            mRewardedMaxAd = MaxRewardedAd.getInstance(idAds, activity)
            if (mRewardedMaxAd != null) {
                // MAX revenue is already in currency units and is passed unchanged, with the
                // currency fixed as USD. Example: revenue 0.012 goes as 0.012 to Adjust,
                // trackCustomEventRevenue, measureAdRevenue and trackingCustomPaidAd. A null
                // network name becomes "unknown".
                mRewardedMaxAd!!.setRevenueListener { ad: MaxAd ->
                    val adjRevenue = AdjustAdRevenue("applovin_max_sdk")
                    adjRevenue.setRevenue(ad.revenue, "USD")
                    adjRevenue.setAdRevenueNetwork(ad.networkName)
                    adjRevenue.setAdRevenueUnit(ad.adUnitId)
                    adjRevenue.setAdRevenuePlacement(ad.placement)
                    Adjust.trackAdRevenue(adjRevenue)
                    TrackingManager.trackCustomEventRevenue(ad.revenue, "USD")
                    TrackingManager.measureAdRevenue(activity, "appLovin", ad.adUnitId, ad.format.label, ad.networkName, ad.revenue)
                    TrackingManager.trackingCustomPaidAd(
                        activity,
                        AdsPlatformName.AD_MAX,
                        ad.revenue,
                        "USD",
                        idAds,
                        ad.networkName ?: "unknown",
                        AdsPlatformFormatName.REWARDED_VIDEO
                    )
                }
            }

            // The listener captures this call's screen and trackingScreen, so later events from
            // this instance report against it.
            mRewardedMaxAd?.setListener(object : MaxRewardedAdListener {
                override fun onRewardedVideoStarted(ad: MaxAd) {
                }

                override fun onRewardedVideoCompleted(ad: MaxAd) {
                }

                // The reward reaches onRewardedMaxListener before the REWARDED event is tracked.
                override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                    onRewardedMaxListener?.invoke(reward)
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.REWARDED,
                        StatusAdsResult.REWARDED,
                        AdsName.AD_MAX.value,
                        screen
                    )
                }

                override fun onAdLoaded(ad: MaxAd) {
                    adsLoadListener.onAdLoaded(screen, AdsName.AD_MAX.value,trackingScreen)
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.REWARDED,
                        StatusAdsResult.LOADED,
                        AdsName.AD_MAX.value,
                        screen
                    )
                }

                // Every MAX load failure starts loadBackupRewardAds; the MAX instance stays
                // assigned but not ready.
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    loadBackupRewardAds(activity, screen)
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.REWARDED,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_MAX.value,
                        screen
                    )
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.REWARDED,
                        StatusAdsResult.SHOWED,
                        AdsName.AD_MAX.value,
                        screen
                    )
                }

                // Hidden is reported as a dismiss. mRewardedMaxAd is not cleared, and the next
                // load call sees isReady false and reloads.
                override fun onAdHidden(ad: MaxAd) {
                    adsLoadListener.onAdDismiss(screen, AdsName.AD_MAX.value)
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.REWARDED,
                        StatusAdsResult.CLOSE,
                        AdsName.AD_MAX.value,
                        screen
                    )
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.REWARDED,
                        StatusAdsResult.SHOW_FAIL,
                        AdsName.AD_MAX.value,
                        screen
                    )
                    adsLoadListener.onAdShowFailed(screen, AdsName.AD_MAX.value)
                }

                override fun onAdClicked(ad: MaxAd) {
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.REWARDED,
                        StatusAdsResult.CLICKED,
                        AdsName.AD_MAX.value,
                        screen
                    )
                }
            })

            // Called last so the revenue and event listeners are in place before any load callback
            // can fire.
            mRewardedMaxAd?.loadAd()
        }
    }

    /**
     * Shows the first ready ad in a fixed order: Google rewarded, Google rewarded-interstitial,
     * ready MAX, then IronSource. Example: with both mRewardedAd and a ready MAX ad held, the
     * Google ad is shown and the MAX ad stays for a later call.
     */
    fun showRewardedAds(activity: Activity, screen: String, placementName: String) {
        val context = WeakReference(activity).get()
        if (context == null) {
            adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
            return
        }
        // Either ad-free flag blocks showing even when an ad is loaded, reporting a show failure
        // tagged AD_MOB.
        if (BaseAdsPreferences.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
            || BaseAdsPreferences.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
            return
        }
        //Reward admob
        if (mRewardedAd != null) {
            // Google rewards are forwarded to onRewardedListener; dismissal and show failure come
            // back through the fullScreenContentCallback set at load time.
            mRewardedAd?.show(
                context,
                OnUserEarnedRewardListener { rewardItem ->
                    onRewardedListener?.invoke(rewardItem)
                }
            )
        }
        //Reward admob
        else if (mRewardedInterstitialAd != null) {
            mRewardedInterstitialAd?.show(
                context,
                OnUserEarnedRewardListener { rewardItem ->
                    onRewardedListener?.invoke(rewardItem)
                }
            )
        }
        //Reward max
        else if (mRewardedMaxAd?.isReady == true) {
            mRewardedMaxAd?.showAd()
        } //Reward iron source
        else if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo(placementName)
        } else {
            // When nothing is ready the user sees a short toast, and the caller gets
            // onAdShowFailed tagged AD_MOB whatever network was configured.
            Toast.makeText(
                activity,
                "Ad is not available, please wait and try again",
                Toast.LENGTH_SHORT
            ).show()
            adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
        }
    }

}
