/*
 * Loads, caches and shows full-screen interstitial ads from five SDKs: AdMob, Ad Manager, the
 * Facebook ads SDK, IronSource and AppLovin MAX. Four public load entry points run the same guards
 * in turn: an ad already showing, a load already in flight within the last 60 seconds, no network
 * or a remove-ads/purchase preference, and an ad already cached. Only then do they hand off to a
 * per-network loader. Loaders report through LoadAdsListener and TrackingManager and keep the
 * loaded ad in a field. A caller is expected to call the matching show method after onAdLoaded; it
 * marks the ad as showing and drops the cached reference.
 */
package com.ralrobex.data.fast.model.intertial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.ralrobex.data.fast.listener.LoadAdsListener
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.ActionWithAds
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.AdsPlatformFormatName
import com.ralrobex.data.fast.model.dto.AdsPlatformName
import com.ralrobex.data.fast.model.dto.FullAdsDto
import com.ralrobex.data.fast.model.dto.ScreenAds
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.ralrobex.data.fast.utils.UtilsAds
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import java.lang.ref.WeakReference

/**
 * One instance holds the cached ad of every network plus the showing and loading flags, so all
 * screens that share it (through getInstance or getInstance2) also share those guards. iListener
 * receives every load, fail, dismiss and show-fail outcome that the loaders and SDK callbacks
 * report.
 */
class InterstitialAds(var iListener: LoadAdsListener) {


    /**
     * This class only reads and clears this field; it never assigns a loaded ad to it. The AdMob
     * load callback receives this instance. hasFullAdsExist treats a non-null value alone as a
     * ready ad, with no further readiness query.
     */
    var objectLoadAdmob: InterstitialAd? = null
    /**
     * loadFullFan assigns this before the SDK finishes loading, so a non-null value does not mean
     * an ad is ready. That is why every check here also reads isAdLoaded. onError resets it to
     * null so the next call builds a fresh ad object.
     */
    var objectLoadFb: com.facebook.ads.InterstitialAd? = null
    /**
     * This class only reads and clears this field. While it is non-null, loadFullAdsManager
     * reports the ad as loaded instead of sending a new request.
     */
    var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null
    /**
     * Created by loadMAXInterstitial and reused while non-null; readiness comes from the SDK's
     * isReady. showMaxAds sets it back to null, so the next load builds a new MaxInterstitialAd
     * with fresh listeners.
     */
    var maxInterstitialAd: MaxInterstitialAd? = null

    /**
     * Bound to the main looper, so the timeout runnable always runs on the main thread, whichever
     * thread called setAdsShowing.
     */
    private val mAdsLoadingHandler: Handler? by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * The only task posted to the handler. If a network never reports a close or show failure,
     * isAdsShowing would stay true, and every load entry point and loader would keep returning
     * early; this runnable ends that state.
     */
    private val mAdsLoadingRunner = Runnable {
        setAdsShowing(false)
    }
    /**
     * In-flight flag. It is set true when an entry point commits to a load, and reset on each
     * early exit and in the load callbacks shown here. It only blocks new loads while less than 60
     * seconds have passed since mLastTimeLoadFullAds, so a flag left set stops blocking by itself.
     */
    internal var mIsFullADsLoading = false
    internal var retryAttempt = 0
    /**
     * True from a show call, or a network's "displayed" callback, until a close callback, a show
     * failure or the 60-second timeout. Every load entry point and every loader returns early
     * while it is true.
     */
    private var isAdsShowing = false
    /**
     * Picks the ad network name for a screen type. IN_APP_CUSTOM uses customAppAdsName only when
     * customAppId is not blank, otherwise inAppAdsName; START uses startAdsName. For example, a
     * blank customAppId gives inAppAdsName. A set customAppId with a null customAppAdsName also
     * falls back to inAppAdsName.
     */
    private fun getAdsNameWithScreenType(
        fullAdsDto: FullAdsDto,
        screenAds: ScreenAds = ScreenAds.IN_APP_CUSTOM
    ): String {
        return when (screenAds) {
            ScreenAds.IN_APP_CUSTOM -> {
                if (fullAdsDto.customAppId.isNullOrBlank()) {
                    fullAdsDto.inAppAdsName
                } else {
                    fullAdsDto.customAppAdsName ?: fullAdsDto.inAppAdsName
                }
            }

            ScreenAds.IN_APP -> {
                fullAdsDto.inAppAdsName
            }

            ScreenAds.START -> {
                fullAdsDto.startAdsName
            }

            else -> {
                // Every ScreenAds value not matched above resolves to the in-app network name.
                fullAdsDto.inAppAdsName
            }
        }
    }

    /**
     * Companion of getAdsNameWithScreenType that returns the ad unit id instead of the network
     * name. loadFullAdsCustom passes the resolved name and this id to the same loader, so the
     * branch conditions of both methods must stay in step for each screen type.
     */
    private fun getIdAdsWithScreenType(
        fullAdsDto: FullAdsDto,
        screenAds: ScreenAds = ScreenAds.IN_APP_CUSTOM
    ): String {
        return when (screenAds) {
            ScreenAds.IN_APP_CUSTOM -> {
                if (fullAdsDto.customAppId.isNullOrBlank()) {
                    fullAdsDto.inAppId
                } else {
                    fullAdsDto.customAppId ?: fullAdsDto.inAppId
                }
            }

            ScreenAds.IN_APP -> {
                fullAdsDto.inAppId
            }

            ScreenAds.START -> {
                fullAdsDto.startId
            }

            else -> {
                // Every ScreenAds value not matched above resolves to the in-app unit id, as in
                // the name lookup.
                fullAdsDto.inAppId
            }
        }
    }

    /**
     * Incremented once for each network load that the four entry points dispatch, just before the
     * loader call.
     */
    private var fullAddLoadCount: Int = 0
    private var fullAddShowCount: Int = 0
    /**
     * Wall-clock time in milliseconds of the last committed load. Together with mIsFullADsLoading
     * it forms the 60-second throttle that each entry point checks.
     */
    private var mLastTimeLoadFullAds = 0L
    /**
     * Reports whether any network already holds a showable ad, checking IronSource, AdMob,
     * Facebook and MAX in that order and stopping at the first hit. It invokes the matching
     * optional callback and returns true or false. Every caller in this class passes nulls and
     * uses only the return value.
     */
    private fun hasFullAdsExist(
        onHasAdsSuccess: (() -> Unit)?,
        onHasAdsDoNotExist: (() -> Unit)?
    ): Boolean {

        // IronSource is queried through its static SDK state, since this class keeps no IronSource
        // ad object of its own.
        if (IronSource.isInterstitialReady()) {
            onHasAdsSuccess?.invoke()
        } else {
            if (objectLoadAdmob != null) {
                onHasAdsSuccess?.invoke()
            } else if (objectLoadFb != null && objectLoadFb?.isAdLoaded == true) {
                onHasAdsSuccess?.invoke()
            } else if (maxInterstitialAd != null && maxInterstitialAd?.isReady == true) {
                onHasAdsSuccess?.invoke()
            } else {
                onHasAdsDoNotExist?.invoke()
                return false
            }
        }
        return true
    }

    /**
     * Like hasFullAdsExist, but only the network named by adsName counts. Any other name,
     * including the Ad Manager name or null, returns false. Loading then goes on to that network's
     * loader, which makes its own cached-ad check.
     */
    private fun hasFullAdsExistWithAdsName(
        onHasAdsSuccess: (() -> Unit)?,
        onHasAdsDoNotExist: (() -> Unit)?,
        adsName: String?
    ): Boolean {
        if (adsName == AdsName.AD_IRON.value && IronSource.isInterstitialReady()) {
            onHasAdsSuccess?.invoke()
        } else if (adsName == AdsName.AD_MOB.value && objectLoadAdmob != null) {
            onHasAdsSuccess?.invoke()
        } else if (adsName == AdsName.AD_FAN.value && objectLoadFb != null && objectLoadFb?.isAdLoaded == true) {
            onHasAdsSuccess?.invoke()
        } else if (adsName == AdsName.AD_MAX.value && maxInterstitialAd != null && maxInterstitialAd?.isReady == true) {
            onHasAdsSuccess?.invoke()
        } else {
            onHasAdsDoNotExist?.invoke()
            return false
        }
        return true
    }

    /**
     * Loads an AdMob interstitial for screenAds. It tracks BEFORE_LOAD, then returns early when
     * the activity is gone, an ad is showing or an AdMob ad is already cached. Otherwise it starts
     * an SDK load whose result arrives in InterstitialAdmobLoadCallback.
     */
    private fun loadFullAdmob(
        activity: Activity,
        screenAds: String,
        actionId: String,
        screenTracking: String
    ) {
        val iActivity = WeakReference(activity).get()
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.BEFORE_LOAD,
            screenTracking,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MOB.value
        )
        // Clears the in-flight flag and reports a failure, so the caller is told the load will not
        // happen.
        if (iActivity == null) {
            mIsFullADsLoading = false
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.ACTIVITY_DESTROY,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_MOB.value
            )
            iListener.onAdFailed(screenAds, AdsName.AD_MOB.value, screenTracking)
            return
        }

        try {
            // Returns with only tracking events and no listener callback, so the caller gets no
            // loaded or failed signal for this request.
            if (isAdsShowing) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    AdsName.AD_MOB.value,
                    screenAds
                )
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_SHOWING,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MOB.value
                )
                return
            }
            // A cached AdMob ad is reported as loaded at once with no new request. Clearing the
            // in-flight flag lets the next entry point call proceed.
            if (objectLoadAdmob != null) {
                mIsFullADsLoading = false
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MOB.value
                )
                iListener.onAdLoaded(screenAds, AdsName.AD_MOB.value, screenTracking)
                return
            }
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.START_LOAD,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_MOB.value
            )
            iListener.onAdStartLoad(screenTracking, AdsName.AD_MOB.value, screenTracking)
            // The unit id is trimmed first, so stray spaces from configuration do not reach the
            // SDK. The callback gets this instance, the screen name, both activity references and
            // the tracking screen so it can report back and update state.
            InterstitialAd.load(
                iActivity,
                actionId.trim(),
                AdRequest.Builder().build(),
                InterstitialAdmobLoadCallback(this, screenAds, iActivity, activity, screenTracking)
            )

        } catch (e: Exception) {
            // Only exceptions thrown while starting the load land here. They become a failure to
            // the listener plus an event that carries the screen name and the exception message.
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_MOB.value
            )
            iListener.onAdFailed(screenAds, AdsName.AD_MOB.value, screenTracking)
            TrackingManager.logEventAds(
                iActivity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                AdsName.AD_MOB.value,
                "$screenAds: ${e.message}"
            )

            e.printStackTrace()
        }
    }

    /**
     * Entry point for in-app interstitials. Guards run in order: showing, the 60-second throttle,
     * a null config, then inside the try connectivity and purchase flags, the per-screen setting,
     * a cached ad and enableAds. Only then does it dispatch on the config's in-app network name
     * and unit id.
     */
    fun loadFullAds(
        activity: Activity,
        screenAds: String,
        adsDto: FullAdsDto?,
        screenType: ScreenAds = ScreenAds.IN_APP,
        trackingScreen: String
    ) {
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            "before_load_ads_name"
        )
        // Returns without any listener callback while an ad is on screen, so a load is never
        // started under a visible interstitial.
        if (isAdsShowing) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.ADS_SHOWING,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_ads_name"
            )
            return
        }
        // Throttle example: with the flag set and the last load at 100000 ms, a call at 150000 ms
        // sees 50000 ≤ 60000 and returns. A call at 170000 ms sees 70000 and goes on as a fresh
        // load.
        if (mIsFullADsLoading && System.currentTimeMillis() - mLastTimeLoadFullAds <= 60 * 1000) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.ADS_LOAD_FAST,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_ads_name"
            )
            return
        }
        // Resets the flag so the paths below start from false, including the case where the
        // 60-second window had passed.
        mIsFullADsLoading = false

        // Without a config, a cached ad from any network counts as success. Otherwise
        // loadBackupAds is called for the in-app screen and the flag and timestamp are set, so
        // further calls within 60 seconds are throttled.
        if (adsDto == null) {
            val hasFullAdsExist = hasFullAdsExist(null, null)
            if (hasFullAdsExist) {
                mIsFullADsLoading = false
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name"
                )
                return
            }

            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.OBJECT_ADS_EMPTY,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_ads_name"
            )
            loadBackupAds(activity, ScreenAds.IN_APP.value)
            mIsFullADsLoading = true
            mLastTimeLoadFullAds = System.currentTimeMillis()
            return
        }
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            "before_load_ads_name"
        )
        // The flag and timestamp are set before the checks below. Each early exit inside the try
        // must therefore clear the flag again, or later calls would be throttled for up to 60
        // seconds.
        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true
        try {

            // No connection, or either the remove-ads or the purchase preference set to true,
            // stops the load. Both preferences default to false when absent.
            if (!UtilsAds.isConnectionAvailable(activity) || BaseAdsPreferences.getInstance()
                    .getBoolean("KEY_APP_REMOVE_ADS", false) || BaseAdsPreferences.getInstance()
                    .getBoolean("KEY_APP_PURCHASE", false)
            ) {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.NO_INTERNET_OR_PURCHASED,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name"
                )
                mIsFullADsLoading = false
                return
            }
            // Takes the first detail whose screenName equals screenAds; later duplicates are
            // ignored. A screen with no entry gets OBJECT_ADS_EMPTY and no load.
            val fullAdsSetting =
                adsDto.fullAdsDetails.firstOrNull { it.screenName == screenAds }
            if (fullAdsSetting == null) {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.OBJECT_ADS_EMPTY,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name"
                )
                mIsFullADsLoading = false
                return
            }
            // The cached-ad check runs before the enableAds check, so an existing ad is reported
            // as EXIST even for a screen whose setting is disabled.
            val hasFullAdsExist = hasFullAdsExist(null, null)
            if (hasFullAdsExist) {
                mIsFullADsLoading = false
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name"
                )
                return
            }

            if (!fullAdsSetting.enableAds) {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.OBJECT_ADS_DISABLE,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name"
                )
                mIsFullADsLoading = false
                return
            }

            // Chooses the loader by comparing inAppAdsName with each AdsName value. Any name that
            // matches none of MAX, FAN, IRON or MANAGER falls through to AdMob, with inAppId as
            // the unit id.
            if (adsDto.inAppAdsName == AdsName.AD_MAX.value) {
                fullAddLoadCount++
                loadMAXInterstitial(activity, screenAds, adsDto.inAppId, trackingScreen)
            } else if (adsDto.inAppAdsName == AdsName.AD_FAN.value) {
                fullAddLoadCount++
                loadFullFan(activity, screenAds, adsDto.inAppId, trackingScreen)
            } else if (adsDto.inAppAdsName == AdsName.AD_IRON.value) {
                fullAddLoadCount++
                loadFullIron(activity, screenAds, adsDto.inAppId, trackingScreen)
            } else if (adsDto.inAppAdsName == AdsName.AD_MANAGER.value) {
                fullAddLoadCount++
                loadFullAdsManager(activity, screenAds, adsDto.inAppId, trackingScreen)
            } else {
                fullAddLoadCount++
                loadFullAdmob(activity, screenAds, adsDto.inAppId, trackingScreen)
            }
        } catch (ex: Exception) {
            // Exceptions from the checks or from a loader's setup outside its own try clear the
            // flag, so the next call is not throttled. No listener callback is made here.
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_ads_name"
            )
            mIsFullADsLoading = false
        }
    }

    /**
     * Ad Manager loader. It takes a plain Context and has no activity check, and a null unit id
     * becomes an empty string. A cached ad is reported as loaded; otherwise a request goes out and
     * its result arrives in InterstitialAdManagerLoadCallback with this instance.
     */
    private fun loadFullAdsManager(
        activity: Context,
        screenAds: String,
        actionId: String?,
        screenTracking: String
    ) {
        try {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.BEFORE_LOAD,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_MANAGER.value
            )
            // The same status value is used for both the event log and the tracking call, so the
            // two records agree.
            if (isAdsShowing) {
                val logStatusName = StatusAdsResult.ADS_SHOWING
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.FULL,
                    logStatusName,
                    AdsName.AD_MANAGER.value,
                    screenAds
                )
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    logStatusName,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MANAGER.value
                )
                return
            }
            // A new request is built only when nothing is cached. The else branch reports the
            // cached ad as loaded without contacting the SDK.
            if (mAdManagerInterstitialAd == null) {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.START_LOAD,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MANAGER.value
                )
                val adRequest = AdManagerAdRequest.Builder().build()
                iListener.onAdStartLoad(screenTracking, AdsName.AD_MANAGER.value, screenTracking)
                AdManagerInterstitialAd.load(
                    activity,
                    actionId?.trim() ?: "",
                    adRequest,
                    InterstitialAdManagerLoadCallback(this, activity, screenAds, screenTracking)
                )
            } else {
                mIsFullADsLoading = false
                iListener.onAdLoaded(screenAds, AdsName.AD_MANAGER.value, screenTracking)
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MANAGER.value
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_MANAGER.value
            )
            iListener.onAdFailed(screenAds, AdsName.AD_MANAGER.value, screenTracking)
            TrackingManager.logEventAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                AdsName.AD_MANAGER.value,
                "$screenAds: ${e.message}"
            )
        }

    }

    /**
     * IronSource loader. The SDK keeps the ad itself, so readiness is read from
     * IronSource.isInterstitialReady. Each load re-initialises the SDK for the interstitial unit,
     * sets a new listener and then calls loadInterstitial, in that order.
     */
    private fun loadFullIron(
        activity: Activity,
        screenAds: String,
        actionId: String?,
        screenTracking: String
    ) {
        val iActivity = WeakReference(activity).get()
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.BEFORE_LOAD,
            screenTracking,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_IRON.value
        )
        // When the activity reference is missing it reports onAdDismiss and returns; no load is
        // attempted.
        if (iActivity == null) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.ACTIVITY_DESTROY,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_IRON.value
            )
            iListener.onAdDismiss(screenAds, AdsName.AD_IRON.value)

            return
        }
        try {
            if (isAdsShowing) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_SHOWING,
                    AdsName.AD_IRON.value,
                    screenAds
                )
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_SHOWING,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_IRON.value
                )
                return
            }
            // A ready IronSource ad is reported as loaded at once, and no init or new listener is
            // set.
            if (IronSource.isInterstitialReady()) {
                mIsFullADsLoading = false
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_IRON.value
                )
                iListener.onAdLoaded(screenAds, AdsName.AD_IRON.value, screenTracking)
                return
            }
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.START_LOAD,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_IRON.value
            )
            iListener.onAdStartLoad(screenTracking, AdsName.AD_IRON.value, screenTracking)
            // Init, then setInterstitialListener, then loadInterstitial. The listener has to be in
            // place before loadInterstitial so that the ready or failed event reaches it.
            IronSource.init(iActivity, actionId?.trim(), IronSource.AD_UNIT.INTERSTITIAL)
            // The listener captures the screen, tracking id and both activity references of this
            // call. Since it is set again on every load attempt, later callbacks carry the values
            // of the most recent load.
            IronSource.setInterstitialListener(object : InterstitialListener {
                var context = iActivity
                var screen = screenAds
                private val hostActivity = activity
                private val trackingId = screenTracking
                // Load success: clears the in-flight flag, then logs and tracks LOADED before
                // telling the listener, so a show triggered by onAdLoaded comes after the records.
                override fun onInterstitialAdReady() {
                    mIsFullADsLoading = false

                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOADED,
                        AdsName.AD_IRON.value,
                        screen
                    )
                    TrackingManager.trackingAllAds(
                        hostActivity,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOADED,
                        trackingId,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_IRON.value
                    )
                    iListener.onAdLoaded(screen, AdsName.AD_IRON.value, trackingId)
                }

                // Load failure: clears the in-flight flag so a retry is not throttled, calls
                // loadBackupAds for the same screen and reports the failure.
                override fun onInterstitialAdLoadFailed(error: IronSourceError) {
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_IRON.value,
                        screen
                    )
                    TrackingManager.trackingAllAds(
                        hostActivity,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOAD_FAIL,
                        trackingId,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_IRON.value
                    )
                    mIsFullADsLoading = false
                    loadBackupAds(context, screen)
                    iListener.onAdFailed(screen, AdsName.AD_IRON.value, trackingId)
                }

                override fun onInterstitialAdOpened() {
                }

                // Closing clears the showing flag, which also cancels the pending timeout, and
                // then tells the listener the ad was dismissed.
                override fun onInterstitialAdClosed() {
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.CLOSE,
                        AdsName.AD_IRON.value,
                        screen
                    )
                    TrackingManager.trackingAllAds(
                        hostActivity,
                        ActionAdsName.FULL,
                        StatusAdsResult.CLOSE,
                        trackingId,
                        ActionWithAds.SHOW_ADS,
                        AdsName.AD_IRON.value
                    )
                    setAdsShowing(false)
                    iListener.onAdDismiss(screen, AdsName.AD_IRON.value)
                }

                // Marks the ad as showing again. Because setAdsShowing(true) removes and re-posts
                // the timeout, the 60-second window restarts from this callback even if
                // showIronAds already started it.
                override fun onInterstitialAdShowSucceeded() {
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.SHOWED,
                        AdsName.AD_IRON.value,
                        screen
                    )
                    TrackingManager.trackingAllAds(
                        hostActivity,
                        ActionAdsName.FULL,
                        StatusAdsResult.SHOWED,
                        trackingId,
                        ActionWithAds.SHOW_ADS,
                        AdsName.AD_IRON.value
                    )
                    setAdsShowing(true)
                }

                // A failed show clears the showing flag so loads are no longer blocked, and
                // reports onAdShowFailed instead of a dismiss.
                override fun onInterstitialAdShowFailed(error: IronSourceError) {
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.SHOW_FAIL,
                        AdsName.AD_IRON.value,
                        screen
                    )
                    TrackingManager.trackingAllAds(
                        hostActivity,
                        ActionAdsName.FULL,
                        StatusAdsResult.SHOW_FAIL,
                        trackingId,
                        ActionWithAds.SHOW_ADS,
                        AdsName.AD_IRON.value
                    )
                    setAdsShowing(false)
                    iListener.onAdShowFailed(screen, AdsName.AD_IRON.value)
                }

                // Clicks are only logged and tracked; the listener is not told.
                override fun onInterstitialAdClicked() {
                    TrackingManager.logEventAds(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.CLICKED,
                        AdsName.AD_IRON.value,
                        screen
                    )
                    TrackingManager.trackingAllAds(
                        hostActivity,
                        ActionAdsName.FULL,
                        StatusAdsResult.CLICKED,
                        trackingId,
                        ActionWithAds.SHOW_ADS,
                        AdsName.AD_IRON.value
                    )
                }
            })
            // Starts the load whose outcome arrives in the listener set above.
            IronSource.loadInterstitial()

        } catch (e: Exception) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_IRON.value
            )
            iListener.onAdFailed(screenAds, AdsName.AD_IRON.value, screenTracking)
            e.printStackTrace()
            TrackingManager.logEventAds(
                iActivity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                AdsName.AD_IRON.value,
                "$screenAds: ${e.message}"
            )
        }
    }

    /**
     * AppLovin MAX loader. It creates and configures a MaxInterstitialAd only when none exists. An
     * existing instance that is ready counts as loaded. An existing instance that is not ready is
     * reported as failed and kept as is, with no new loadAd.
     */
    private fun loadMAXInterstitial(
        activity: Activity,
        screenAds: String,
        actionId: String?,
        screenTracking: String
    ) {
        val iActivity = WeakReference(activity).get()
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.BEFORE_LOAD,
            screenTracking,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MAX.value
        )
        if (iActivity == null) {
            mIsFullADsLoading = false
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.ACTIVITY_DESTROY,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_MAX.value
            )
            iListener.onAdFailed(screenAds, AdsName.AD_MAX.value, screenTracking)
            return
        }
        try {
            // Like the other loaders, it returns with tracking only and no listener callback while
            // an ad is on screen.
            if (isAdsShowing) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    AdsName.AD_MAX.value,
                    screenAds
                )
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_SHOWING,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MAX.value
                )
                return
            }
            if (maxInterstitialAd == null) {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.START_LOAD,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MAX.value
                )

                // The revenue listener and the ad listener are both attached before loadAd, so no
                // early callback is missed. The instance is kept in the field and reused on later
                // calls until showMaxAds clears it.
                maxInterstitialAd = MaxInterstitialAd(actionId, iActivity)
                // Each paid impression is forwarded to onMaxAdRevenue together with the hosting
                // activity and this call's unit id.
                maxInterstitialAd?.setRevenueListener { maxAd ->
                    onMaxAdRevenue(activity, actionId, maxAd)
                }
                // The listener gets this instance and both activity references so it can update
                // the shared state and report to iListener.
                maxInterstitialAd?.setListener(
                    InterstitialMaxAdListener(
                        activity,
                        screenAds,
                        this,
                        screenTracking,
                        iActivity
                    )
                )
                iListener.onAdStartLoad(screenAds, AdsName.AD_MAX.value, screenTracking)
                maxInterstitialAd?.loadAd()
            } else {
                // Copied to a local value so the null and isReady checks and the smart cast act on
                // one reference, even though the field is a mutable property.
                val maxAds = maxInterstitialAd
                if (maxAds != null && maxAds.isReady) {
                    mIsFullADsLoading = false
                    iListener.onAdLoaded(screenAds, AdsName.AD_MAX.value, screenTracking)
                    TrackingManager.trackingAllAds(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.EXIST,
                        screenTracking,
                        ActionWithAds.SHOW_ADS,
                        AdsName.AD_MAX.value
                    )
                } else {
                    // The instance stays in the field, so later calls take this same branch until
                    // the SDK reports it ready or showMaxAds clears the field.
                    TrackingManager.trackingAllAds(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.ADS_NOT_VALID,
                        screenTracking,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_MAX.value
                    )
                    iListener.onAdFailed(screenAds, AdsName.AD_MAX.value, screenTracking)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_MAX.value
            )
            iListener.onAdFailed(screenAds, AdsName.AD_MAX.value, screenTracking)
            TrackingManager.logEventAds(
                activity, ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                AdsName.AD_MAX.value, "$screenAds: ${e.message}"
            )
        }
    }

    /**
     * Single place that changes isAdsShowing. Setting it true schedules the clearing runnable;
     * setting it false cancels any pending run so the flag is not cleared a second time later.
     */
    internal fun setAdsShowing(adsShowing: Boolean) {
        if (adsShowing) {
            // Clear the showing flag automatically 60 seconds after it was set
            mAdsLoadingHandler?.removeCallbacks(mAdsLoadingRunner)
            mAdsLoadingHandler?.postDelayed(mAdsLoadingRunner, 60 * 1000)
        } else {
            mAdsLoadingHandler?.removeCallbacks(mAdsLoadingRunner)
        }

        // The flag is written after the timer work, on whichever thread called this method.
        isAdsShowing = adsShowing
    }

    /**
     * Loads and shows a Facebook interstitial in one step, with a local ad object that is never
     * stored in objectLoadFb, so the cached-ad checks never see it. param serves as both screen
     * name and tracking screen. This path sends no tracking events.
     */
    fun loadAndShowFullFAN(activity: Activity, param: String, idAds: String) {
        try {
            val interstitialAd = com.facebook.ads.InterstitialAd(activity, idAds)
            interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                    .withAdListener(object : InterstitialAdListener {
                        override fun onError(ad: Ad, adError: AdError) {
                            // A load error clears both flags and reports failure, so the caller
                            // can go on without an ad.
                            setAdsShowing(false)
                            mIsFullADsLoading = false
                            iListener.onAdFailed(
                                param,
                                AdsName.AD_FAN.value,
                                param
                            )
                        }

                        override fun onAdLoaded(ad: Ad) {
                            mIsFullADsLoading = false
                            iListener.onAdLoaded(
                                param,
                                AdsName.AD_FAN.value,
                                param
                            )
                            // The ad is shown from inside the load callback right after the
                            // listener is told it loaded.
                            interstitialAd.show()
                        }

                        override fun onAdClicked(ad: Ad) {
                        }

                        override fun onLoggingImpression(ad: Ad) {
                        }

                        // Only the SDK's displayed event marks the ad as showing here, since there
                        // is no separate show method for this path.
                        override fun onInterstitialDisplayed(ad: Ad) {
                            setAdsShowing(true)
                        }

                        override fun onInterstitialDismissed(ad: Ad) {
                            setAdsShowing(false)
                            iListener.onAdDismiss(
                                param,
                                AdsName.AD_FAN.value
                            )
                        }
                    }).build()
            )
        } catch (e: Exception) {
            // Exceptions are only printed; the listener gets no failure callback from this path.
            e.printStackTrace()
        }
    }

    /**
     * Entry point that chooses network and unit id by screenType through the two lookup helpers.
     * Unlike loadFullAds it does not read fullAdsDetails or enableAds and tracks no START_LOAD.
     * Its cached-ad check only looks at the resolved network.
     */
    fun loadFullAdsCustom(
        activity: Activity,
        screenAds: String,
        adsDto: FullAdsDto?,
        screenType: ScreenAds = ScreenAds.IN_APP_CUSTOM,
        trackingScreen: String
    ) {
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            "before_load_custom_ads_name"
        )
        if (isAdsShowing) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.ADS_SHOWING,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_custom_ads_name"
            )
            return
        }
        if (mIsFullADsLoading && System.currentTimeMillis() - mLastTimeLoadFullAds <= 60 * 1000) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.ADS_LOAD_FAST,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_custom_ads_name"
            )
            return
        }
        mIsFullADsLoading = false

        // Same null-config handling as loadFullAds: a cached ad from any network counts, otherwise
        // loadBackupAds runs for the in-app screen and the throttle window starts.
        if (adsDto == null) {
            val hasFullAdsExist = hasFullAdsExist(null, null)
            if (hasFullAdsExist) {
                mIsFullADsLoading = false
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_custom_ads_name"
                )
                return
            }

            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.OBJECT_ADS_EMPTY,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_custom_ads_name"
            )
            loadBackupAds(activity, ScreenAds.IN_APP.value)
            mIsFullADsLoading = true
            mLastTimeLoadFullAds = System.currentTimeMillis()
            return
        }
        // Flag and timestamp are set before the try, so each early return below must clear the
        // flag again.
        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true
        try {

            if (!UtilsAds.isConnectionAvailable(activity) || BaseAdsPreferences.getInstance()
                    .getBoolean("KEY_APP_REMOVE_ADS", false) || BaseAdsPreferences.getInstance()
                    .getBoolean("KEY_APP_PURCHASE", false)
            ) {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.NO_INTERNET_OR_PURCHASED,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_custom_ads_name"
                )
                mIsFullADsLoading = false
                return
            }

            // Only the resolved network's cached ad counts. A cached ad from another network does
            // not stop this load.
            val hasFullAdsExist =
                hasFullAdsExistWithAdsName(
                    null,
                    null,
                    getAdsNameWithScreenType(adsDto, screenType)
                )
            if (hasFullAdsExist) {
                mIsFullADsLoading = false
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_custom_ads_name"
                )
                return
            }

            // Resolved once and compared against each network name. getIdAdsWithScreenType is
            // called inside the chosen branch, so name and id follow the same screenType rules.
            val adsNameSetting = getAdsNameWithScreenType(adsDto, screenType)
            if (adsNameSetting == AdsName.AD_MAX.value) {
                fullAddLoadCount++
                loadMAXInterstitial(
                    activity,
                    screenAds,
                    getIdAdsWithScreenType(adsDto, screenType),
                    trackingScreen
                )
            } else if (adsNameSetting == AdsName.AD_FAN.value) {
                fullAddLoadCount++
                loadFullFan(
                    activity,
                    screenAds,
                    getIdAdsWithScreenType(adsDto, screenType),
                    trackingScreen
                )
            } else if (adsNameSetting == AdsName.AD_IRON.value) {
                fullAddLoadCount++
                loadFullIron(
                    activity,
                    screenAds,
                    getIdAdsWithScreenType(adsDto, screenType),
                    trackingScreen
                )
            } else if (adsNameSetting == AdsName.AD_MANAGER.value) {
                fullAddLoadCount++
                loadFullAdsManager(
                    activity,
                    screenAds,
                    getIdAdsWithScreenType(adsDto, screenType),
                    trackingScreen
                )
            } else {
                fullAddLoadCount++
                loadFullAdmob(
                    activity,
                    screenAds,
                    getIdAdsWithScreenType(adsDto, screenType),
                    trackingScreen
                )
            }
        } catch (ex: Exception) {
            // Clears the flag so an exception does not throttle the next call for 60 seconds.
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_custom_ads_name"
            )
            mIsFullADsLoading = false
        }
    }

    /**
     * Entry point for a caller-supplied unit id and network. There is no per-screen setting or
     * enable check. A blank id is handled like a null config in the other entry points.
     */
    fun loadFullAdsWithId(
        activity: Activity,
        screenAds: String,
        fullAdsId: String,
        inAppAdsName: AdsName,
        trackingScreen: String
    ) {
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            "before_load_with_id_ads_name"
        )
        if (isAdsShowing) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.ADS_SHOWING,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_with_id_ads_name"
            )
            return
        }
        if (mIsFullADsLoading && System.currentTimeMillis() - mLastTimeLoadFullAds <= 60 * 1000) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.ADS_LOAD_FAST,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_with_id_ads_name"
            )
            return
        }
        mIsFullADsLoading = false
        // isBlank treats empty and whitespace-only ids alike. For example, "   " takes this path
        // and never reaches a loader.
        if (fullAdsId.isBlank()) {
            val hasFullAdsExist = hasFullAdsExist(null, null)
            if (hasFullAdsExist) {
                mIsFullADsLoading = false
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_with_id_ads_name"
                )
                return
            }

            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.OBJECT_ADS_EMPTY,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_with_id_ads_name"
            )
            loadBackupAds(activity, ScreenAds.IN_APP.value)
            mIsFullADsLoading = true
            mLastTimeLoadFullAds = System.currentTimeMillis()
            return
        }
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            "before_load_with_id_ads_name"
        )
        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true
        try {

            // No connection or a purchase preference stops the load. This entry point tracks that
            // case as OBJECT_ADS_DISABLE.
            if (!UtilsAds.isConnectionAvailable(activity) || BaseAdsPreferences.getInstance()
                    .getBoolean("KEY_APP_REMOVE_ADS", false) || BaseAdsPreferences.getInstance()
                    .getBoolean("KEY_APP_PURCHASE", false)
            ) {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.OBJECT_ADS_DISABLE,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_with_id_ads_name"
                )
                mIsFullADsLoading = false
                return
            }

            // Any network's cached ad counts here, not only the one named by inAppAdsName.
            val hasFullAdsExist = hasFullAdsExist(null, null)
            if (hasFullAdsExist) {
                mIsFullADsLoading = false
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_with_id_ads_name"
                )
                return
            }


            // Compares enum constants directly. AD_MOB and every other AdsName value fall through
            // to the AdMob loader.
            if (inAppAdsName == AdsName.AD_MAX) {
                fullAddLoadCount++
                loadMAXInterstitial(activity, screenAds, fullAdsId, trackingScreen)
            } else if (inAppAdsName == AdsName.AD_FAN) {
                fullAddLoadCount++
                loadFullFan(activity, screenAds, fullAdsId, trackingScreen)
            } else if (inAppAdsName == AdsName.AD_IRON) {
                fullAddLoadCount++
                loadFullIron(activity, screenAds, fullAdsId, trackingScreen)
            } else if (inAppAdsName == AdsName.AD_MANAGER) {
                fullAddLoadCount++
                loadFullAdsManager(activity, screenAds, fullAdsId, trackingScreen)
            } else {
                fullAddLoadCount++
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.OBJECT_ADS_EMPTY,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_with_id_ads_name"
                )
                loadFullAdmob(activity, screenAds, fullAdsId, trackingScreen)
            }
        } catch (ex: Exception) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_with_id_ads_name"
            )
            mIsFullADsLoading = false
        }
    }

    /**
     * Facebook loader. It is public, so it can be called without the entry-point guards. It
     * creates and stores the ad object before loading, and SDK callbacks update the shared flags
     * and report to the listener.
     */
    fun loadFullFan(
        activity: Activity,
        screen: String,
        actionId: String?,
        trackingScreen: String
    ) {
        val iActivity = WeakReference(activity).get()
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_FAN.value
        )
        // A missing activity reference ends the load with a failure callback before any SDK call.
        if (iActivity == null) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.ACTIVITY_DESTROY,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_FAN.value
            )
            iListener.onAdFailed(screen, AdsName.AD_FAN.value, trackingScreen)
            return
        }
        try {
            if (isAdsShowing) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    AdsName.AD_FAN.value,
                    screen
                )
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_SHOWING,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_FAN.value
                )
                return
            }
            // A non-null ad that has finished loading is reported as loaded. One that is still
            // loading is tracked as ADS_NOT_VALID and left alone, with no listener callback and no
            // second request.
            if (objectLoadFb != null) {
                if (objectLoadFb?.isAdLoaded == true) {
                    mIsFullADsLoading = false
                    TrackingManager.trackingAllAds(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.EXIST,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_FAN.value
                    )
                    iListener.onAdLoaded(screen, AdsName.AD_FAN.value, trackingScreen)
                } else {
                    TrackingManager.trackingAllAds(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.ADS_NOT_VALID,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_FAN.value
                    )
                }
                return
            }
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.START_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_FAN.value
            )
            iListener.onAdStartLoad(trackingScreen, AdsName.AD_FAN.value, trackingScreen)
            // Assigned before loadAd, so a second call during the load finds a non-null, not yet
            // loaded object and takes the ADS_NOT_VALID branch.
            objectLoadFb = com.facebook.ads.InterstitialAd(iActivity, actionId?.trim())
            objectLoadFb?.loadAd(
                objectLoadFb?.buildLoadAdConfig()
                    ?.withAdListener(object : InterstitialAdListener {
                        // On error the stored ad is dropped so the next call creates a new one.
                        // The in-flight flag is cleared, loadBackupAds runs for the screen, and
                        // only then does the listener hear of the failure.
                        override fun onError(ad: Ad, adError: AdError) {
                            setAdsShowing(false)
                            TrackingManager.logEventAds(
                                iActivity,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOAD_FAIL,
                                AdsName.AD_FAN.value,
                                screen
                            )
                            TrackingManager.trackingAllAds(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOAD_FAIL,
                                trackingScreen,
                                ActionWithAds.LOAD_ADS,
                                AdsName.AD_FAN.value
                            )
                            objectLoadFb = null
                            mIsFullADsLoading = false
                            loadBackupAds(iActivity, screen)
                            iListener.onAdFailed(screen, AdsName.AD_FAN.value, trackingScreen)

                        }

                        // Clears the in-flight flag before telling the listener, so a load started
                        // from onAdLoaded is not throttled.
                        override fun onAdLoaded(ad: Ad) {
                            mIsFullADsLoading = false
                            TrackingManager.trackingAllAds(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOADED,
                                trackingScreen,
                                ActionWithAds.LOAD_ADS,
                                AdsName.AD_FAN.value
                            )
                            iListener.onAdLoaded(screen, AdsName.AD_FAN.value, trackingScreen)
                            TrackingManager.logEventAds(
                                iActivity,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOADED,
                                AdsName.AD_FAN.value,
                                screen
                            )
                        }

                        override fun onAdClicked(ad: Ad) {
                            TrackingManager.logEventAds(
                                iActivity,
                                ActionAdsName.FULL,
                                StatusAdsResult.CLICKED,
                                AdsName.AD_FAN.value,
                                screen
                            )
                            TrackingManager.trackingAllAds(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.CLICKED,
                                trackingScreen,
                                ActionWithAds.SHOW_ADS,
                                AdsName.AD_FAN.value
                            )
                        }

                        // Impressions are only logged and tracked; the listener is not told.
                        override fun onLoggingImpression(ad: Ad) {
                            TrackingManager.logEventAds(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.IMPRESSION,
                                AdsName.AD_FAN.value,
                                screen
                            )
                            TrackingManager.trackingAllAds(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.IMPRESSION,
                                trackingScreen,
                                ActionWithAds.SHOW_ADS,
                                AdsName.AD_FAN.value
                            )
                        }

                        // Marks the ad as showing, which restarts the 60-second timeout started by
                        // showFanAds.
                        override fun onInterstitialDisplayed(ad: Ad) {
                            setAdsShowing(true)
                            TrackingManager.logEventAds(
                                iActivity,
                                ActionAdsName.FULL,
                                StatusAdsResult.SHOWED,
                                AdsName.AD_FAN.value,
                                screen
                            )
                            TrackingManager.trackingAllAds(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.SHOWED,
                                trackingScreen,
                                ActionWithAds.SHOW_ADS,
                                AdsName.AD_FAN.value
                            )
                        }

                        // Dismissal clears the showing flag and cancels the timeout before the
                        // listener is told, so the listener can start the next load at once.
                        override fun onInterstitialDismissed(ad: Ad) {
                            setAdsShowing(false)
                            TrackingManager.trackingAllAds(
                                activity,
                                ActionAdsName.FULL,
                                StatusAdsResult.CLOSE,
                                trackingScreen,
                                ActionWithAds.SHOW_ADS,
                                AdsName.AD_FAN.value
                            )
                            iListener.onAdDismiss(screen, AdsName.AD_FAN.value)
                            TrackingManager.logEventAds(
                                iActivity,
                                ActionAdsName.FULL,
                                StatusAdsResult.CLOSE,
                                AdsName.AD_FAN.value,
                                screen
                            )
                        }
                    })?.build()
            )
        } catch (e: Exception) {
            // Setup exceptions report failure to the listener first, then tracking and the event
            // log with the exception message.
            iListener.onAdFailed(screen, AdsName.AD_FAN.value, trackingScreen)
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_FAN.value
            )
            e.printStackTrace()
            TrackingManager.logEventAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                AdsName.AD_FAN.value,
                "$screen: ${e.message}"
            )
        }
    }

    /**
     * Entry point for the start-screen ad, using startAdsName and startId. The lookup uses
     * screen.value. onHasAdsExist runs when an ad is already cached. onDoneLoadFullAds runs on
     * every path that starts no load. When a network load does start, neither callback is invoked
     * here.
     */
    fun loadFullFirstAds(
        activity: Activity,
        screen: ScreenAds,
        adsDto: FullAdsDto?,
        onHasAdsExist: (() -> Unit)?,
        onDoneLoadFullAds: (() -> Unit)?,
        trackingScreen: String
    ) {
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            "before_load_first_ads_name"
        )
        if (isAdsShowing) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.ADS_SHOWING,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_first_ads_name"
            )
            // The caller is released at once so it does not wait for an ad that will not be loaded
            // now.
            onDoneLoadFullAds?.invoke()
            return
        }
        if (mIsFullADsLoading && System.currentTimeMillis() - mLastTimeLoadFullAds <= 60 * 1000) {
            onDoneLoadFullAds?.invoke()
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.ADS_LOAD_FAST,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_first_ads_name"
            )
            return
        }
        mIsFullADsLoading = false
        // Without a config, a cached ad triggers onHasAdsExist. Otherwise loadBackupAds runs for
        // the START screen, the throttle window starts, and onDoneLoadFullAds releases the caller.
        if (adsDto == null) {
            val hasFullAdsExist = hasFullAdsExist(null, null)
            if (hasFullAdsExist) {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_first_ads_name"
                )
                mIsFullADsLoading = false
                onHasAdsExist?.invoke()
                return
            }
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.OBJECT_ADS_EMPTY,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_first_ads_name"
            )
            loadBackupAds(activity, ScreenAds.START.value)
            mIsFullADsLoading = true
            mLastTimeLoadFullAds = System.currentTimeMillis()
            onDoneLoadFullAds?.invoke()
            return
        }
        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true
        try {
            // The same connectivity and purchase gate as the other entry points, written as a
            // positive condition. The no-internet-or-purchased handling is in the else branch at
            // the end.
            if (UtilsAds.isConnectionAvailable(activity) && BaseAdsPreferences.getInstance()
                    .getBoolean("KEY_APP_REMOVE_ADS", false).not() && BaseAdsPreferences.getInstance()
                    .getBoolean(
                        "KEY_APP_PURCHASE", false
                    )
                    .not()
            ) {
                // First matching detail for the start screen; a missing entry releases the caller
                // and clears the flag.
                val fullAdsSetting =
                    adsDto.fullAdsDetails.firstOrNull { it.screenName == screen.value }
                if (fullAdsSetting == null) {
                    TrackingManager.trackingAllAds(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.OBJECT_ADS_EMPTY,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        "before_load_first_ads_name"
                    )
                    onDoneLoadFullAds?.invoke()
                    mIsFullADsLoading = false
                    return
                }
                // A cached ad from any network takes priority over the enableAds setting checked
                // below.
                val hasFullAdsExist = hasFullAdsExist(null, null)
                if (hasFullAdsExist) {
                    mIsFullADsLoading = false
                    TrackingManager.trackingAllAds(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.EXIST,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        "before_load_first_ads_name"
                    )
                    onHasAdsExist?.invoke()
                    return
                }
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.START_LOAD,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_first_ads_name"
                )
                // Only an enabled setting dispatches. Any start network name that matches none of
                // MAX, FAN, IRON or MANAGER falls through to AdMob with startId.
                if (fullAdsSetting.enableAds) {
                    if (adsDto.startAdsName == AdsName.AD_MAX.value) {
                        fullAddLoadCount++
                        loadMAXInterstitial(
                            activity, screen.value, adsDto.startId, trackingScreen
                        )
                    } else if (adsDto.startAdsName == AdsName.AD_FAN.value) {
                        fullAddLoadCount++
                        loadFullFan(activity, screen.value, adsDto.startId, trackingScreen)
                    } else if (adsDto.startAdsName == AdsName.AD_IRON.value) {
                        fullAddLoadCount++
                        loadFullIron(activity, screen.value, adsDto.startId, trackingScreen)
                    } else if (adsDto.startAdsName == AdsName.AD_MANAGER.value) {
                        fullAddLoadCount++
                        loadFullAdsManager(activity, screen.value, adsDto.startId, trackingScreen)
                    } else {
                        fullAddLoadCount++
                        TrackingManager.trackingAllAds(
                            activity,
                            ActionAdsName.FULL,
                            StatusAdsResult.OBJECT_ADS_EMPTY,
                            trackingScreen,
                            ActionWithAds.LOAD_ADS,
                            "before_load_first_ads_name"
                        )
                        loadFullAdmob(activity, screen.value, adsDto.startId, trackingScreen)
                    }
                } else {
                    TrackingManager.trackingAllAds(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.OBJECT_ADS_DISABLE,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        "before_load_first_ads_name"
                    )
                    // A disabled start ad releases the caller and clears the flag, so a later call
                    // is not throttled.
                    onDoneLoadFullAds?.invoke()
                    mIsFullADsLoading = false
                }
            } else {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.NO_INTERNET_OR_PURCHASED,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_first_ads_name"
                )
                onDoneLoadFullAds?.invoke()
                mIsFullADsLoading = false
            }
        } catch (ex: Exception) {
            // The caller is released before tracking, so it proceeds even if the tracking call
            // itself fails.
            onDoneLoadFullAds?.invoke()
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_first_ads_name"
            )
            mIsFullADsLoading = false
        }
    }

    fun loadBackupAds(activity: Activity?, screenAds: String) {
    }

    /**
     * Marks showing before the SDK call so loads started meanwhile return early. The field is
     * cleared even when it was null, so hasFullAdsExist stops reporting the ad and the next load
     * sends a new request.
     */
    fun showAdManagerAds(activity: Activity) {
        setAdsShowing(true)
        mAdManagerInterstitialAd?.show(activity)
        mAdManagerInterstitialAd = null
    }

    /**
     * Same order as the other show methods: flag first, then show, then drop the reference. A null
     * field only sets the flag, which the 60-second timeout later clears.
     */
    fun showAdmobAds(activity: Activity) {
        setAdsShowing(true)
        objectLoadAdmob?.show(activity)
        objectLoadAdmob = null
    }

    /**
     * Dropping the reference makes the next loadFullFan build a fresh ad instead of taking the
     * ADS_NOT_VALID branch.
     */
    fun showFanAds() {
        setAdsShowing(true)
        objectLoadFb?.show()
        objectLoadFb = null
    }

    /**
     * IronSource keeps the ad inside the SDK, so there is no field to clear. Readiness afterwards
     * comes from isInterstitialReady.
     */
    fun showIronAds() {
        setAdsShowing(true)
        IronSource.showInterstitial()
    }

    /**
     * Clearing the field means the next loadMAXInterstitial creates a new instance with new
     * revenue and ad listeners.
     */
    fun showMaxAds() {
        setAdsShowing(true)
        maxInterstitialAd?.showAd()
        maxInterstitialAd = null
    }

    /**
     * Read-only view of the showing flag for callers, for example to avoid navigation while an
     * interstitial is on screen.
     */
    fun isAdsShowing(): Boolean {
        return isAdsShowing
    }

    /**
     * Holds two independent shared instances, each with its own cached ads and flags, so two ad
     * flows do not block each other.
     */
    companion object {
        const val LOG_TAG = "InterstitialAds"
        private var instance: InterstitialAds? = null
        private var instance2: InterstitialAds? = null
        /**
         * Synchronized on the companion so concurrent first calls create one instance. The
         * listener passed on later calls is not used; the instance keeps the one from its first
         * creation.
         */
        @Synchronized
        fun getInstance(iListener: LoadAdsListener): InterstitialAds {
            instance = instance ?: InterstitialAds(iListener)
            return instance!!
        }

        /**
         * Same pattern for the second instance, which never shares state with the first.
         */
        @Synchronized
        fun getInstance2(iListener: LoadAdsListener): InterstitialAds {
            instance2 = instance2 ?: InterstitialAds(iListener)
            return instance2!!
        }

        /**
         * Sends one MAX paid impression to several revenue sinks: Adjust, a custom revenue event,
         * an ad-revenue measurement and a paid-ad record. Each reports the SDK revenue value in
         * USD.
         */
        private fun onMaxAdRevenue(activity: Activity, screenAds: String?, maxAd: MaxAd) {
            // Adjust's ad revenue object is tagged with the AppLovin MAX source and filled with
            // revenue, network, ad unit and placement before it is sent.
            val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
            adjustAdRevenue.setRevenue(maxAd.revenue, "USD")
            adjustAdRevenue.setAdRevenueNetwork(maxAd.networkName)
            adjustAdRevenue.setAdRevenueUnit(maxAd.adUnitId)
            adjustAdRevenue.setAdRevenuePlacement(maxAd.placement)
            Adjust.trackAdRevenue(adjustAdRevenue)
            //log event
            TrackingManager.trackCustomEventRevenue(maxAd.revenue, "USD")
            TrackingManager.measureAdRevenue(
                activity, "appLovin",
                maxAd.adUnitId,
                maxAd.format.label,
                maxAd.networkName,
                maxAd.revenue
            )
            // Only this call replaces a null network name with "unknown"; the earlier calls pass
            // the value as the SDK returned it.
            TrackingManager.trackingCustomPaidAd(
                activity,
                AdsPlatformName.AD_MAX,
                maxAd.revenue,
                "USD",
                screenAds,
                maxAd.networkName ?: "unknown",
                AdsPlatformFormatName.INTERSTITIAL
            )
        }
    }
}
