/*
 * Holds the ads library's shared state in one process-wide object from getInstance(), and every
 * coroutine it starts runs in mConfigUiScope on the main dispatcher. initAdsConfig wires the open,
 * interstitial and rewarded managers to listener objects that call back into this instance, starts
 * the config timeout and launches InitAdsConfigAction. getAllRemoteConfig then copies each
 * parsable remote key into fields, preferences and the repository before it signals that data is
 * ready. Each show path first stores the caller's continuation in onFullAdsDismiss, and
 * dismissAdsCallback later runs it. Banner and native loads read the screen's entry from the
 * repository and fall back to the backup ("other") units when they cannot load.
 */
package com.ralrobex.data.fast

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import com.facebook.ads.NativeAd as FanNativeAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ralrobex.data.fast.model.banner.BannerAds
import com.ralrobex.data.fast.model.db.CommonAdsDataRepository
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.ActionWithAds
import com.ralrobex.data.fast.model.dto.AdsLayoutType
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.AdsType
import com.ralrobex.data.fast.model.dto.BackUpAdsDto
import com.ralrobex.data.fast.model.dto.BannerAdsDto
import com.ralrobex.data.fast.model.dto.CacheDto
import com.ralrobex.data.fast.model.dto.CommonAdsAction
import com.ralrobex.data.fast.model.dto.FullAdsDto
import com.ralrobex.data.fast.model.dto.OpenAdsDetails
import com.ralrobex.data.fast.model.dto.OtherAdsDto
import com.ralrobex.data.fast.model.dto.RewardedAdsDetails
import com.ralrobex.data.fast.model.dto.ScreenAds
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.model.dto.UserBillingDetail
import com.ralrobex.data.fast.model.intertial.InterstitialAds
import com.ralrobex.data.fast.model.native_ads.NativeAM
import com.ralrobex.data.fast.model.native_ads.NativeAdsModManager
import com.ralrobex.data.fast.model.native_ads.NativeFan
import com.ralrobex.data.fast.model.native_ads.NativeMAX
import com.ralrobex.data.fast.model.native_ads.NBannerAM
import com.ralrobex.data.fast.model.native_ads.NBannerAdsManager
import com.ralrobex.data.fast.model.native_ads.NBannerFan
import com.ralrobex.data.fast.model.open_ads.AppOpenManager
import com.ralrobex.data.fast.model.rewarded.RewardedAdsControl
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.ralrobex.data.fast.utils.UtilsAds
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Facade of the ads library: remote config and its cached copy in the Room database, and load,
 * show and dismiss of full-screen, open, banner, native and rewarded ads. Every show path ends in
 * the caller's continuation: onFullAdsDismiss (and onSplashAdsDismiss) once the ad closes, or at
 * once when no ad can be shown.
 */
class ConfigAds private constructor() {

    // Remote config and its cached copy
    var mRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Written by getAllRemoteConfig and read by the banner and native loaders through
     * getBannerDto; while it is null the inserts are skipped and those loaders take their fail
     * path, because adsDetail comes out null.
     */
    var mRepository: CommonAdsDataRepository? = null
    /**
     * Nothing in this class cancels this scope, so work launched here lives as long as the
     * singleton.
     */
    val mConfigUiScope = MainScope()
    var onFetchConfig = false
    /**
     * Pending action that loads the first ad; adFailureListener invokes it and then sets it to
     * null, so it runs at most once from that path.
     */
    var firstLoadAds: (() -> Unit)? = null
    /**
     * Starts as the open ad; first_ads_type overwrites it, and checkShowFullAds and
     * checkExitsFullOrOpenAds compare it with AdsType.FULL_AD.value to pick which first ad to try.
     */
    var firstAdsType: String = AdsType.OPEN_AD.value
    /**
     * Created but not started by initAdsConfig, unlike mLoadDataAdsTimer; cancelCountDown cancels
     * both.
     */
    var mTimerLoadAds: CountDownTimer? = null
    var mLoadDataAdsTimer: CountDownTimer? = null
    var onDataInitSuccessListener: CommonAdsAction? = null
    var onDataGetSuccessListener: CommonAdsAction? = null

    /**
     * A plain Java field with no getter or setter; it is replaced whole, not merged, whenever
     * other_config parses as a JSON object.
     */
    @JvmField
    var mOtherConfig: HashMap<String, Any> = HashMap()
    /**
     * When its otherNative or otherNativeBanner unit has a non-blank idAds, that unit takes
     * precedence over the default unit in the backup native loaders.
     */
    var mOtherAdsDto: OtherAdsDto? = null
    /**
     * Null until a config is read; while it is null, isCheckFirstAds checks the open ad even when
     * the first type is full, and showFullAdsWithDelay finds no screen disabled.
     */
    var mFullAdDto: FullAdsDto? = null
    /**
     * loadFullAdsWithId uses this ahead of mOtherFullAds.
     */
    var mBackupFullAds: BackUpAdsDto? = null
    var mCleanPackageName: String = ""
    /**
     * Replaced only when block_time_fill_ads parses as a Long, so a value such as "abc" leaves 500
     * in place.
     */
    var mBlockTimeShowAds: Long = 500L
    var mKeyFromScreen: String = ""
    var mSumRevenue: Float = 0f

    // Backup ("other") ad units, filled from the defaults XML and the remote config
    var mOtherFullAds = BackUpAdsDto()
    var mOtherBannerAds = BackUpAdsDto()
    /**
     * Each unit starts as an empty BackUpAdsDto until DefaultXmlAdsUpdater fills it;
     * mOtherNativeAds and mOtherNativeBannerAds are used only when mOtherAdsDto has no usable id.
     */
    var mOtherNativeAds = BackUpAdsDto()
    var mOtherNativeBannerAds = BackUpAdsDto()
    var mOtherOpenAds = BackUpAdsDto()
    var mOtherRewardedAds = BackUpAdsDto()

    // Full-screen and open ads
    var mInterstitialAds: InterstitialAds? = null
    var mOpenAdsManager: AppOpenManager? = null
    var mRewardedAdsControl: RewardedAdsControl? = null
    /**
     * Holds the continuation of the show in progress; each show path assigns a new value, which
     * replaces a pending one without running it.
     */
    var onFullAdsDismiss: CommonAdsAction? = null
    /**
     * dismissAdsCallback runs it after onFullAdsDismiss.
     */
    var onSplashAdsDismiss: CommonAdsAction? = null
    var adsExitAdsAction: CommonAdsAction? = null
    var mIsReadyShowFirstAds = false
    /**
     * showReadyFullAds sets it after a show call and dismissAdsCallback clears it; while it is
     * true, showFullAdsWithDelay shows nothing.
     */
    var mIsFullAdsShowingAds = false
    var mNeedToReloadAds = false
    var mEnableAutoReloadFullAds = false
    /**
     * showFullAdsWithDelay measures the block time from the later of these two timestamps.
     */
    var mLastTimeShowFullAds = 0L
    var mLastTimeShowOpenAds = 0L

    // Banner and native ads
    var mCurrentIronBanner: IronSourceBannerLayout? = null
    /**
     * Set by loadBannerAds to the enum whose value matches the config's adsName, or to null when
     * none matches.
     */
    var mCurrentBannerAdsName: AdsName? = null
    var mExitScreenGetNativeAds = ""
    var mNativeAdsMobExit: NativeAd? = null
    var mAdMobViewExitApp: NativeAdView? = null
    var mAdViewExitAppLoaded = false
    var mFanNativeAdExit: FanNativeAd? = null
    var mAdFanViewExitAppLoaded = false

    /**
     * Splash entry: sets up the ad managers and timers, restores the cached config, then fetches
     * the remote config; the first ad is loaded from the cache or once the fetch completes.
     */
    fun initAdsConfig(activity: Activity) {
        // The listeners take this instance, so open ad load and show events come back into this
        // facade.
        mOpenAdsManager = AppOpenManager.getInstance(activity.application).apply {
            loadCallback = OpenAdsLoadListener(this@ConfigAds)
            showAdsCallback = OpenAdsShowListener(this@ConfigAds)
        }
        // Creates mInterstitialAds before anything can ask isFullAdsReady about it.
        initFullAds(activity)
        mRewardedAdsControl = RewardedAdsControl.getInstance(RewardedAdsListener(this, activity))
        mTimerLoadAds = OpenAdsTimeoutTimer(activity, this)
        // Started at once so the timeout runs alongside the fetch; adFailureListener and
        // cancelCountDown cancel it.
        mLoadDataAdsTimer = RemoteConfigTimeoutTimer(activity, this).also { it.start() }
        mConfigUiScope.launch(Dispatchers.Main) {
            // A fresh BooleanRef on each call, so a flag set during an earlier initAdsConfig does
            // not carry over.
            InitAdsConfigAction(this@ConfigAds, activity, Ref.BooleanRef(), activity.applicationContext).run()
        }
    }

    private fun initFullAds(activity: Activity): InterstitialAds {
        // Lazily creates the instance and keeps it, so loadFullAds called before initAdsConfig
        // still gets an instance and later calls reuse it.
        return mInterstitialAds
            ?: InterstitialAds.getInstance(InterstitialAdsListener(this, activity, Ref.IntRef()))
                .also { mInterstitialAds = it }
    }

    /** Fills the backup ad units from the bundled remote config defaults. */
    fun getDefaultXml(context: Context) {
        mConfigUiScope.launch(Dispatchers.Main) {
            DefaultXmlAdsUpdater(this@ConfigAds, context).run()
        }
    }

    /**
     * Reads the fetched remote config into this facade, the Room database and the preferences the
     * next start restores from (ConfigAdsLoadCache). A value that is missing or does not parse
     * keeps what is already held.
     */
    suspend fun getAllRemoteConfig(context: Context) {
        // With no remote config assigned, this returns before writing anything, and
        // runDataInitSuccessAction is not launched.
        val config = mRemoteConfig ?: return
        val gson = Gson()
        // When sharedPreferences is null, the preference writes are skipped, but the fields and
        // the repository are still updated.
        val prefs = BaseAdsPreferences.getInstance().sharedPreferences?.edit()

        // FirebaseRemoteConfig returns an empty string for a key it lacks, so both a missing key
        // and a blank value come out null and leave the field as it was.
        fun read(key: String): String? = config.getString(key).takeIf { it.isNotBlank() }

        read("first_ads_type")?.let { firstAdsType = it }
        read("clean_package_name")?.let {
            mCleanPackageName = it
            prefs?.putString("KEY_CLEAN_PACKAGE_NAME", it)
        }
        // For example, "1500" sets 1500, while "1.5" fails toLongOrNull and is ignored; this value
        // goes to the KEY_APP preferences with its own apply, not through the shared editor.
        read("block_time_fill_ads")?.toLongOrNull()?.let {
            mBlockTimeShowAds = it
            context.getSharedPreferences("KEY_APP", Context.MODE_PRIVATE).edit()
                .putLong("BLOCK_TIME_FILL_ADS", it).apply()
        }
        // Read as a raw HashMap, so Gson keeps its default value types and numbers arrive as
        // Double; invalid JSON is caught by runCatching and keeps the old map.
        read("other_config")?.let { json ->
            runCatching<HashMap<String, Any>> { gson.fromJson(json, HashMap::class.java as Type) }
                .getOrNull()?.let {
                    mOtherConfig = it
                    prefs?.putString("KEY_OTHER_CONFIG_DATA", json)
                }
        }
        // Parsed only to validate it; no field holds the result, and only the raw JSON is stored.
        read("cache_ads_config")?.let { json ->
            runCatching { gson.fromJson(json, CacheDto::class.java) }.getOrNull()?.let {
                prefs?.putString("CACHE_ADS_DTO", json)
            }
        }
        read("backup_full_ads_config")?.let { json ->
            runCatching { gson.fromJson(json, BackUpAdsDto::class.java) }.getOrNull()?.let {
                mBackupFullAds = it
                prefs?.putString("BACKUP_FULL_ADS_DTO", json)
            }
        }
        // Written on every call, in seconds, even when no key parsed; the single apply then saves
        // all the edits made through this editor together.
        prefs?.putLong("CACHE_ADS_TIME", System.currentTimeMillis() / 1000)
        prefs?.apply()

        // The repository writes come after prefs.apply, so the preference copy is already saved if
        // any of these steps throws.
        read("full_ads_config")?.let { json ->
            runCatching { gson.fromJson(json, FullAdsDto::class.java) }.getOrNull()?.let {
                mFullAdDto = it
                mRepository?.insertFull(it)
            }
        }
        read("open_ads_config")?.let { json ->
            runCatching { gson.fromJson(json, OpenAdsDetails::class.java) }.getOrNull()?.let {
                mRepository?.insertOpen(it)
            }
        }
        // A Type that keeps the element type is needed, because a class literal alone would leave
        // Gson without the element class of the list.
        read("banner_ads_config")?.let { json ->
            runCatching<List<BannerAdsDto>> { gson.fromJson(json, ConfigAdsBannerAdsTypeToken().type) }
                .getOrNull()?.let { mRepository?.insertAllBanner(it) }
        }
        read("rewarded_ads_config")?.let { json ->
            runCatching<List<RewardedAdsDetails>> { gson.fromJson(json, RewardedAdsListType().type) }
                .getOrNull()?.let { mRepository?.insertAllRewarded(it) }
        }
        read("user_billing_config")?.let { json ->
            runCatching<List<UserBillingDetail>> { gson.fromJson(json, UserBillingListType().type) }
                .getOrNull()?.let { mRepository?.insertAllUserBilling(it) }
        }
        read("other_ads_config")?.let { json ->
            runCatching { gson.fromJson(json, OtherAdsDto::class.java) }.getOrNull()?.let {
                mOtherAdsDto = it
                mRepository?.insertOther(it)
            }
        }
        // Launched rather than called, so the success action runs on the main thread whichever
        // dispatcher the caller used.
        mConfigUiScope.launch(Dispatchers.Main) { runDataInitSuccessAction() }
    }

    /** Once the splash has finished, a fetched config only runs the update-app check. */
    fun checkForgeUpdateCache() {
        // Returns without checking when no activity is current or its weak reference has been
        // cleared.
        val activity = MyAdsApp.getInstance().mCurrentActivity?.get() ?: return
        mConfigUiScope.launch(Dispatchers.Main) {
            ConfigAdsCheckUpdateApp(this@ConfigAds, activity).checkUpdateApp()
        }
    }

    fun notifyCacheLoaded() {
        // Runs on the caller's thread at once, unlike the launch at the end of getAllRemoteConfig.
        DataInitSuccessNotifier(this).run()
    }

    fun saveAdsList() {
        mConfigUiScope.launch(Dispatchers.Main) { SaveAdsListAction(this@ConfigAds)() }
    }

    fun getOpenAds(callback: (OpenAdsDetails?) -> Unit) {
        mConfigUiScope.launch(Dispatchers.Main) { OpenAdsLoader(callback, this@ConfigAds).run() }
    }

    fun getListUserBilling(callback: ((List<UserBillingDetail>) -> Unit)?) {
        mConfigUiScope.launch(Dispatchers.Main) { UserBillingLoader(this@ConfigAds, callback).run() }
    }

    suspend fun loadOpenAds(trackingScreen: String) {
        // Resolves to the two-argument loadOpenAds that takes this facade, not to this member, so
        // the call does not recurse.
        loadOpenAds(this, trackingScreen)
    }

    fun cancelCountDown() {
        // Cancels both timers so neither one's onFinish runs after the caller has moved on.
        mTimerLoadAds?.cancel()
        mLoadDataAdsTimer?.cancel()
    }

    // ---- Full-screen ads ----

    private fun isPurchased(): Boolean {
        // Either flag turns ads off, and a missing preference counts as false.
        return BaseAdsPreferences.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
                || BaseAdsPreferences.getInstance().getBoolean("KEY_APP_PURCHASE", false)
    }

    private fun isFullAdsReady(ads: InterstitialAds?): Boolean {
        ads ?: return false
        // Any one network having a loaded ad counts; the ironSource check is a static call, not a
        // check on this instance.
        return IronSource.isInterstitialReady() || ads.objectLoadAdmob != null
                || ads.mAdManagerInterstitialAd != null || ads.objectLoadFb?.isAdLoaded == true
                || ads.maxInterstitialAd?.isReady == true
    }

    /** Shows whichever network holds a loaded interstitial; false when none does. */
    private fun showReadyFullAds(activity: Activity, ads: InterstitialAds?): Boolean {
        ads ?: return false
        // The first ready network in this order wins; for example, with both AdMob and MAX loaded,
        // the AdMob ad is shown.
        when {
            IronSource.isInterstitialReady() -> ads.showIronAds()
            ads.objectLoadAdmob != null -> ads.showAdmobAds(activity)
            ads.mAdManagerInterstitialAd != null -> ads.showAdManagerAds(activity)
            ads.objectLoadFb?.isAdLoaded == true -> ads.showFanAds()
            ads.maxInterstitialAd?.isReady == true -> ads.showMaxAds()
            else -> return false
        }
        // Reached only after a show call, because the else branch returns first.
        mIsFullAdsShowingAds = true
        return true
    }

    /**
     * Backup loads go through getInstance2 with BackupInterstitialAdsListener instead of the
     * listener that mInterstitialAds was built with.
     */
    private fun backupFullAds(activity: Activity): InterstitialAds =
        InterstitialAds.getInstance2(BackupInterstitialAdsListener(this, activity))

    /**
     * Whether a first ad can be shown: with isCheckFirstAds only the configured first ad type
     * counts, otherwise a loaded full-screen or open ad. Exactly one callback runs.
     */
    fun checkExitsFullOrOpenAds(
        isCheckFirstAds: Boolean = false,
        callbackExist: (() -> Unit)? = null,
        callbackFail: (() -> Unit)? = null
    ): Boolean {
        val fullReady = isFullAdsReady(mInterstitialAds)
        val openReady = mOpenAdsManager?.isAdAvailable() == true
        val ready = if (isCheckFirstAds) {
            // For example, with firstAdsType set to full but mFullAdDto still null, only the open
            // ad's readiness decides.
            if (firstAdsType == AdsType.FULL_AD.value && mFullAdDto != null) fullReady else openReady
        } else {
            fullReady || openReady
        }
        // A purchase outweighs readiness, so callbackFail runs even when an ad is loaded.
        val exist = ready && !isPurchased()
        if (exist) callbackExist?.invoke() else callbackFail?.invoke()
        return exist
    }

    /**
     * Shows the first ad of the splash: the full-screen ad when it is the first ad type and
     * loaded, else a loaded open ad. callbackDone runs once the ad closes, or at once when none
     * can be shown.
     */
    fun checkShowFullAds(activity: Activity, trackingScreen: String?, callbackDone: (() -> Unit)?) {
        // Assigned before the early return, so dismissAdsCallback on that path runs callbackDone
        // at once.
        onFullAdsDismiss = CommonAdsAction(ShowExistFullAdsCallback(callbackDone))
        if (isPurchased() || activity.isFinishing || activity.isDestroyed) {
            dismissAdsCallback()
            return
        }
        // Tries the full-screen ad first only when it is the first ad type; if none is loaded,
        // control goes on to the open ad.
        if (firstAdsType == AdsType.FULL_AD.value && showReadyFullAds(activity, mInterstitialAds)) {
            return
        }
        val openAds = mOpenAdsManager
        if (openAds != null && openAds.isAdAvailable()) {
            // When trackingScreen is null, the show is tracked under "start_app".
            openAds.showAdIfAvailable(activity, 0, trackingScreen ?: "start_app", OpenAdsShowListener(this), null)
            return
        }
        // Covers the open first type with no open ad loaded but an interstitial ready, so the
        // interstitial is shown instead.
        if (showReadyFullAds(activity, mInterstitialAds)) return
        dismissAdsCallback()
    }

    /**
     * Shows a full-screen ad for the screen after delayTime; the caller's onFullAdsDismiss runs
     * when it closes, or at once when no ad is loaded.
     */
    fun showFullAds(activity: Activity, action: String, trackingScreen: String = action, delayTime: Long = 0L) {
        // The continuation runs first so the caller does not wait, and a load follows only when
        // ads are not turned off.
        if (isPurchased() || !isFullAdsReady(mInterstitialAds)) {
            dismissAdsCallback()
            if (!isPurchased()) loadFullAds(activity, action)
            return
        }
        // Readiness checked now can change before the runnable runs delayTime ms later.
        mAdsLoadingHandler.postDelayed(ConfigAdsRunnable(this, activity, action, trackingScreen), delayTime)
    }

    /**
     * Shows the loaded full-screen ad unless the screen's entry disables it, one was shown less
     * than blockTime ms ago or the activity is gone; every path that shows nothing runs the
     * dismiss callbacks.
     */
    fun showFullAdsWithDelay(activity: Activity, screen: String, blockTime: Long, trackingScreen: String) {
        // For example, a full ad at 10000, an open ad at 12000, blockTime 5000 and now 15000 give
        // 3000 < 5000, so nothing is shown.
        val lastShow = maxOf(mLastTimeShowFullAds, mLastTimeShowOpenAds)
        // Counts as disabled only when an entry for this screen exists with enableAds false; no
        // entry, or no config, leaves the ad enabled.
        val disabled = mFullAdDto?.fullAdsDetails?.firstOrNull { it.screenName == screen }?.enableAds == false
        // Because of short-circuiting, showReadyFullAds runs only when every guard passes.
        val shown = !(activity.isFinishing || activity.isDestroyed || mIsFullAdsShowingAds || disabled
                || System.currentTimeMillis() - lastShow < blockTime)
                && showReadyFullAds(activity, mInterstitialAds)
        TrackingManager.trackingAllAds(
            activity, ActionAdsName.FULL,
            if (shown) StatusAdsResult.START_SHOW else StatusAdsResult.ADS_NOT_VALID,
            trackingScreen, ActionWithAds.SHOW_ADS
        )
        // When shown, the continuation waits for the ad to close instead.
        if (!shown) dismissAdsCallback()
    }

    /** Back-app ad: callbackDone runs after it closes; callbackFail when none can be shown. */
    fun showBackAppFullAds(
        activity: Activity,
        screen: ScreenAds,
        callbackDone: (() -> Unit)?,
        callbackFail: (() -> Unit)?
    ) {
        // Fails before assigning onFullAdsDismiss, so a continuation already pending is left
        // untouched.
        if (isPurchased() || activity.isFinishing || activity.isDestroyed) {
            callbackFail?.invoke()
            return
        }
        onFullAdsDismiss = CommonAdsAction(ShowBackAppFullAdsCallback(callbackDone))
        if (!showReadyFullAds(activity, mInterstitialAds)) {
            // Cleared so callbackDone cannot run later on some other ad's dismiss; a load then
            // prepares an ad for the next attempt.
            onFullAdsDismiss = null
            callbackFail?.invoke()
            loadFullAds(activity, screen.value)
        }
    }

    fun loadFullAds(activity: Activity, screen: String, screenType: ScreenAds = ScreenAds.IN_APP) {
        val ads = initFullAds(activity)
        // The start screen goes through loadFullFirstAds, which takes two extra null arguments.
        if (screenType == ScreenAds.START) {
            ads.loadFullFirstAds(activity, ScreenAds.START, mFullAdDto, null, null, screen)
        } else {
            ads.loadFullAds(activity, screen, mFullAdDto, screenType, screen)
        }
    }

    /** Loads the backup full-screen unit (the remote backup, else the default other unit). */
    fun loadFullAdsWithId(activity: Activity, screen: String) {
        // For example, with no remote backup, the default unit's adsName and idAds are used.
        val backup = mBackupFullAds ?: mOtherFullAds
        // An adsName that matches no enum value falls back to AdMob.
        val adsName = AdsName.values().firstOrNull { it.value == backup.adsName } ?: AdsName.AD_MOB
        backupFullAds(activity).loadFullAdsWithId(activity, screen, backup.idAds, adsName, screen)
    }

    /**
     * Runs the pending dismiss callbacks once each and clears them; the end of every full-screen,
     * open or rewarded show.
     */
    fun dismissAdsCallback() {
        mIsFullAdsShowingAds = false
        // Each callback is read and cleared before it is invoked, so a callback that starts
        // another show can set a new continuation without having it wiped here.
        val fullDismiss = onFullAdsDismiss
        onFullAdsDismiss = null
        fullDismiss?.action?.invoke()
        val splashDismiss = onSplashAdsDismiss
        onSplashAdsDismiss = null
        splashDismiss?.action?.invoke()
    }

    /** Shows a loaded rewarded ad; callback runs when it closes, or at once when none is loaded. */
    fun handleShowRewardIntersAds(screen: String, callback: (() -> Unit)?) {
        val activity = MyAdsApp.getInstance().mCurrentActivity?.get()
        val rewarded = mRewardedAdsControl
        // Any missing piece, a purchase or no loaded rewarded ad runs the callback at once.
        if (activity == null || rewarded == null || isPurchased() || !rewarded.isRewardAdExist()) {
            callback?.invoke()
            return
        }
        // Replaces any pending continuation, so dismissAdsCallback runs this callback when the
        // rewarded ad closes.
        onFullAdsDismiss = CommonAdsAction { callback?.invoke() }
        rewarded.showRewardedAds(activity, screen, screen)
    }

    // ---- Banner and native ads ----

    private fun canShowAds(activity: Activity?): Boolean =
        activity != null && UtilsAds.isConnectionAvailable(activity) && !isPurchased()

    fun handleShowBannerAdsType(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String? = null,
        layoutType: AdsLayoutType? = null,
        callbackFail: (() -> Unit)? = null,
        callbackDone: (() -> Unit)? = null
    ) {
        mConfigUiScope.launch(Dispatchers.Main) {
            // Calls a different, suspending overload whose first parameter is the screen, with
            // defaults filled in: trackingScreen becomes the screen and the layout becomes
            // NORMAL_LAYOUT.
            handleShowBannerAdsType(
                screen, activity, viewGroup, trackingScreen ?: screen,
                layoutType ?: AdsLayoutType.NORMAL_LAYOUT, callbackFail, callbackDone
            )
        }
    }

    fun loadBannerAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String?,
        callbackFail: (() -> Unit)?,
        callbackDone: (() -> Unit)? = null
    ) {
        // Built before the launch so the same action serves both the early check and the
        // listener's failure.
        val failAction = BannerFailAction(viewGroup, callbackFail)
        mConfigUiScope.launch(Dispatchers.Main) {
            // Takes the first detail that is both a banner and enabled; a screen with no stored
            // row yields null and the fail path.
            val adsDetail = mRepository?.getBannerDto(screen)?.adsDetails
                ?.firstOrNull { it.adsType == AdsType.BANNER_AD.value && it.enableAds }
            if (!canShowAds(activity) || viewGroup == null || adsDetail == null) {
                failAction()
                return@launch
            }
            mCurrentBannerAdsName = AdsName.values().firstOrNull { it.value == adsDetail.adsName }
            // activity is non-null here because canShowAds returns true only for a non-null
            // activity.
            val listener = BannerAdsListener(activity!!, trackingScreen ?: screen, viewGroup, callbackDone) { failAction() }
            BannerAds(listener).showBanner(activity, viewGroup, screen, adsDetail)
        }
    }

    /** Loads the screen's banner again when it is an ironSource banner. */
    fun reloadIronBanner(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String? = null,
        callbackFail: (() -> Unit)? = null
    ) {
        // A null activity or view returns without running callbackFail.
        activity ?: return
        viewGroup ?: return
        mConfigUiScope.launch(Dispatchers.Main) {
            val reload = ReloadIronBannerAction(activity, this@ConfigAds, screen, viewGroup, trackingScreen ?: screen) {
                callbackFail?.invoke()
            }
            reload()
        }
    }

    fun loadNativeBannerAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String? = null,
        layoutType: AdsLayoutType? = null,
        callbackFail: (() -> Unit)? = null,
        callbackDone: (() -> Unit)? = null
    ) {
        // Without an activity, the container is hidden and callbackFail runs at once, before any
        // coroutine starts.
        if (activity == null) {
            viewGroup?.visibility = View.GONE
            callbackFail?.invoke()
            return
        }
        mConfigUiScope.launch(Dispatchers.Main) {
            loadNativeBannerAds(
                this@ConfigAds, layoutType ?: AdsLayoutType.NORMAL_LAYOUT, activity, viewGroup,
                screen, activity, callbackFail, trackingScreen ?: screen, callbackDone
            )
        }
    }

    /**
     * Loads the screen's native ad through the network its config names; a failure goes on to
     * the backup native unit, and only when that fails too does callbackFail run.
     */
    fun loadNativeAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String? = null,
        layoutType: AdsLayoutType? = null,
        callbackFail: (() -> Unit)? = null,
        callbackDone: (() -> Unit)? = null
    ) {
        val failAction = LoadFailAction(viewGroup, this, callbackFail)
        val tracking = trackingScreen ?: screen
        val layout = layoutType ?: AdsLayoutType.NORMAL_LAYOUT
        mConfigUiScope.launch(Dispatchers.Main) {
            val adsDetail = mRepository?.getBannerDto(screen)?.adsDetails
                ?.firstOrNull { it.adsType == AdsType.NATIVE_AD.value && it.enableAds }
            if (!canShowAds(activity) || viewGroup == null || adsDetail == null) {
                failAction()
                return@launch
            }
            val act = activity!!
            // Chooses the loader from the adsName string; a name outside these four goes straight
            // to the backup, with failAction wrapped in LoadFailCallback.
            when (adsDetail.adsName) {
                AdsName.AD_MOB.value -> NativeAM().initAdMob(
                    act, viewGroup, adsDetail.idAds, layout,
                    NativeAdsListener1(tracking, this@ConfigAds, act, viewGroup, layout, screen, callbackDone, failAction, ActionAdsName.NATIVE, AdsName.AD_MOB.value)
                )
                AdsName.AD_MANAGER.value -> NativeAdsModManager().initAdManager(
                    act, viewGroup, adsDetail.idAds, layout,
                    NativeAdsListener2(tracking, this@ConfigAds, act, viewGroup, layout, screen, callbackDone, failAction, ActionAdsName.NATIVE, AdsName.AD_MANAGER.value)
                )
                AdsName.AD_MAX.value -> NativeMAX().initAds(
                    act, viewGroup, adsDetail.idAds,
                    NativeAdsListener3(tracking, this@ConfigAds, act, viewGroup, layout, screen, callbackDone, failAction, ActionAdsName.NATIVE, AdsName.AD_MAX.value)
                )
                AdsName.AD_FAN.value -> NativeFan().loadNativeFanFragment(
                    viewGroup, act, adsDetail.idAds,
                    NativeAdsListener4(tracking, this@ConfigAds, act, viewGroup, layout, screen, callbackDone, failAction, ActionAdsName.NATIVE, AdsName.AD_FAN.value),
                    layout
                )
                else -> loadBackupNativeAds(act, viewGroup, layout, screen, tracking, LoadFailCallback(failAction), callbackDone)
            }
        }
    }

    /** Backup native ad from the other native unit; callbackFail runs when it cannot load. */
    fun loadBackupNativeAds(
        activity: Activity,
        viewGroup: ViewGroup,
        layoutType: AdsLayoutType,
        screen: String,
        trackingScreen: String,
        callbackFail: () -> Unit,
        callbackDone: (() -> Unit)?
    ) {
        // For example, a remote otherNative with a blank idAds falls back to the default
        // mOtherNativeAds.
        val backup = mOtherAdsDto?.otherNative?.takeIf { it.idAds.isNotBlank() } ?: mOtherNativeAds
        // Only AdMob and Ad Manager are handled for the native backup; any other name fails at
        // once.
        when (backup.adsName) {
            AdsName.AD_MOB.value -> NativeAM().initAdMob(
                activity, viewGroup, backup.idAds, layoutType,
                BackupNativeAdsOneListener(backup.idAds, callbackFail, callbackDone, ActionAdsName.NATIVE, trackingScreen)
            )
            AdsName.AD_MANAGER.value -> NativeAdsModManager().initAdManager(
                activity, viewGroup, backup.idAds, layoutType,
                BackupNativeAdsTwoListener(backup.idAds, callbackFail, callbackDone, ActionAdsName.NATIVE, trackingScreen)
            )
            else -> callbackFail()
        }
    }

    /** Backup native banner from the other native-banner unit; callbackFail runs when it cannot load. */
    fun loadBackupNativeBannerAds(
        activity: Activity,
        viewGroup: ViewGroup,
        trackingScreen: String,
        screen: String,
        layoutType: AdsLayoutType,
        callbackFail: () -> Unit,
        callbackDone: (() -> Unit)?
    ) {
        val backup = mOtherAdsDto?.otherNativeBanner?.takeIf { it.idAds.isNotBlank() } ?: mOtherNativeBannerAds
        // Unlike the native backup, the native banner backup also accepts FAN.
        when (backup.adsName) {
            AdsName.AD_MOB.value -> NBannerAM().loadNativeAdmob(
                activity, viewGroup, backup.idAds, screen,
                BackupNativeBannerAdsOneListener(backup.idAds, callbackFail, callbackDone, ActionAdsName.NATIVE_BANNER, trackingScreen),
                layoutType
            )
            AdsName.AD_MANAGER.value -> NBannerAdsManager().loadNativeAds(
                activity, viewGroup, backup.idAds, screen,
                BackupNativeBannerAdsTwoListener(backup.idAds, callbackFail, callbackDone, ActionAdsName.NATIVE_BANNER, trackingScreen)
            )
            AdsName.AD_FAN.value -> NBannerFan().loadNativeFan(
                activity, viewGroup, backup.idAds, screen,
                BackupNativeBannerAdsThreeListener(backup.idAds, callbackFail, callbackDone, ActionAdsName.NATIVE_BANNER, trackingScreen)
            )
            else -> {
                // Hidden before the failure callback so an empty container does not stay on
                // screen.
                viewGroup.visibility = View.GONE
                callbackFail()
            }
        }
    }

    companion object {
        private var sInstance: ConfigAds? = null

        /**
         * Synchronized so two threads calling this for the first time still share one instance.
         */
        @Synchronized
        fun getInstance(): ConfigAds {
            return sInstance ?: ConfigAds().also { sInstance = it }
        }

        // Kotlin callers use both getInstance() and instance; the getter gets its own JVM name.
        @get:JvmName("instance")
        val instance: ConfigAds
            get() = getInstance()
    }
}
