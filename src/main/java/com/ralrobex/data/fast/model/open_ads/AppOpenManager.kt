/*
 * Loads and shows Google Mobile Ads app-open ads and keeps the loaded ones in mListOpenAd, along
 * with their load time and priority. Loading starts in loadFirstAds or loadInAppAds. These read
 * the remote open-ad config and pick one of three paths: a single-id load (fetchAdNormal), a
 * parallel load of every bid id, or a sequential walk through the bid ids. Every path writes
 * tracking events, stops when the remove-ads or purchase flag is set, reports an ad that is
 * already fresh, and refuses to start while mIsLoadingAds is true. Load results go to separate
 * callback classes that are handed this manager. showAdIfAvailable shows the first fresh cached ad
 * and watches for a five-second timeout.
 */
package com.ralrobex.data.fast.model.open_ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.MyAdsApp
import com.ralrobex.data.fast.listener.LoadOpenAdsListener
import com.ralrobex.data.fast.listener.ShowOpenAdsListener
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.ActionWithAds
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.OpenAdsCheckLoadedItem
import com.ralrobex.data.fast.model.dto.OpenAdsItemDetails
import com.ralrobex.data.fast.model.dto.OpenAdsLoadedItem
import com.ralrobex.data.fast.model.dto.OpenAdsType
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.lang.ref.WeakReference
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The context is held through a WeakReference, so every load path reads it again and gives up with
 * a failure report if it has been cleared. getInstance always passes the Application here.
 */
class AppOpenManager(internal val mContext: WeakReference<Context>) {

    /**
     * Set to the last non-blank id given to any fetch method, and set without any check by
     * loadAndShowAds. checkShowAds reloads with it, and showAdIfAvailable uses it to choose the
     * network name for tracking.
     */
    var mAdsId = ""

    /**
     * Passed as the listener by loadFirstAds and loadInAppAds, and called directly by fetchAd.
     */
    var loadCallback: LoadOpenAdsListener? = null
    var showAdsCallback: ShowOpenAdsListener? = null

    /**
     * Cache that isAdAvailable and showAdIfAvailable scan. showAdIfAvailable sorts it in place, so
     * its order changes after a show.
     */
    internal val mListOpenAd = ArrayList<OpenAdsLoadedItem>()

    /**
     * While true, checkShowAds will not show and falls through to its failure branch.
     */
    var isShowingAd = false

    /**
     * Set to true just before a load round starts. While it is true, fetchAdNormal and the
     * parallel and sequential paths end with "other_ads_loading", and fetchAd returns without a
     * report.
     */
    internal var mIsLoadingAds = false

    /**
     * Set by loadFirstAds: false in normal mode, true in parallel or sequential mode. When true,
     * isAdAvailable(true) counts only items with priority above zero.
     */
    internal var mHasBidFirstAds = false



    /**
     * Shows only when nothing is showing, a fresh ad exists, and neither the remove-ads nor the
     * purchase flag is set. Otherwise onFail runs in every case.
     */
    private fun checkShowAds(onShow:()->Unit, onFail: () -> Unit, trackingScreen: String) {
        if (!isShowingAd && isAdAvailable() && !(BaseAdsPreferences.getInstance().getBoolean("KEY_APP_REMOVE_ADS",false)|| BaseAdsPreferences.getInstance().getBoolean("KEY_APP_PURCHASE",false)))
        {
            onShow()
        }
        else
        {
            // A reload starts only when the cause was a missing ad. If the show was blocked by
            // isShowingAd or by a flag while an ad is cached, nothing is loaded.
            // ignoreWhenExistAds is true, so a race with an existing ad is not reported as EXIST.
            if (!isAdAvailable()) {
                loadInAppAds(mAdsId, true, trackingScreen)
            }
            onFail()
        }
    }

    /**
     * Starts one AppOpenAd.load per bid item at the same moment. All loads share one request, one
     * check list, one failure counter and one flag, and the callbacks settle the outcome from
     * these. Early exits pass a code to function: "context null", "exist_ads", "other_ads_loading"
     * or "vip_user".
     */
    private fun fetAdsParallel(adsId:String,
                               trackingScreen: String,
                               ignoreWhenExistAds: Boolean,
                               list: List<OpenAdsItemDetails>,
                               listener: LoadOpenAdsListener?,
                               function: (String) -> Unit,){
        val context = mContext.get()
        if (context == null) {
            listener?.onAdsLoadFail(false)
            function.invoke("context null")
            return
        }
        // A blank id gives "unknown" and leaves mAdsId unchanged. An id starting with "ca-app-pub"
        // gives the AdMob name, and any other id, for example "/123/abc", gives the Ad Manager
        // name.
        val typeAds = if (adsId.isBlank()) "unknown" else {
            mAdsId = adsId
            if (adsId.startsWith("ca-app-pub")) AdsName.AD_MOB.value else AdsName.AD_MANAGER.value
        }
        // Also passed to every tracking event and callback of this round as its custom id. This
        // ties BEFORE_LOAD, START_LOAD and the results of one round together.
        val startLoadTime = System.currentTimeMillis()
        TrackingManager.trackingAllAds(MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            typeAds,
        startLoadTime)

        if (!BaseAdsPreferences.getInstance().getBoolean("KEY_APP_REMOVE_ADS",false)&& !BaseAdsPreferences.getInstance().getBoolean("KEY_APP_PURCHASE",false)) {
            // Uses the bid filter. When mHasBidFirstAds is set, a cached priority-0 ad does not
            // count as existing, so the bid round still runs.
            if (isAdAvailable(true)) {
                // ignoreWhenExistAds only removes the EXIST tracking and the listener call.
                // function still receives "exist_ads".
                if (!ignoreWhenExistAds){
                    TrackingManager.trackingAllAds(MyAdsApp.context(),
                        ActionAdsName.OPEN,
                        StatusAdsResult.EXIST,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        typeAds,
                    startLoadTime)
                    listener?.onAdsLoadFail(true)
                }
                function.invoke("exist_ads")
                return
            }
            if (mIsLoadingAds) {
                listener?.onAdsLoadFail(false)
                function.invoke("other_ads_loading")
                return
            }
            // Set before any load is issued, so a second call made while these loads are in flight
            // is turned away.
            mIsLoadingAds = true
            TrackingManager.trackingAllAds(MyAdsApp.context(),
                ActionAdsName.OPEN,
                StatusAdsResult.START_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                typeAds,
            startLoadTime)

            // Passed to each callback as itemAdSize, which is the number of loads in this round.
            val maxPriority = list.size
            // One entry per id, each starting as not loaded. Each entry is appended just before
            // its own load starts, in sorted order.
            val listOpenAdsCheckLoad = arrayListOf<OpenAdsCheckLoadedItem>()

            val request = AdRequest.Builder().build()
            // Shared by all load callbacks of this round
            val failedLoadCount = Ref.IntRef()
            // Created fresh on each call, so the counts and flags of an earlier round never reach
            // this one.
            val hasChangeToNoAds = Ref.BooleanRef()

            // loadFirstAds and loadInAppAds only reach this method with at least two items,
            // because a list with fewer than two falls back to normal mode.
            for (openAds in list.sortedWith(AppOpenManagerFetAdsParallelComparator<OpenAdsItemDetails>())) {
                listOpenAdsCheckLoad.add(
                    OpenAdsCheckLoadedItem(
                        openAds.idAds,
                        isLoaded = false,
                        isLoadedSuccess = false
                    )
                )
                AppOpenAd.load(
                    context,
                    openAds.idAds,
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    AppOpenManagerFetAdsParallelCallback(
                        openItemAd = openAds,
                        countListAds = listOpenAdsCheckLoad,
                        itemAdSize = maxPriority,
                        countCallback = failedLoadCount,
                        mCallbackIsCall = hasChangeToNoAds,
                        context = context,
                        callbackLoadAds = listener,
                        callbackAds = function,
                        appOpenManager = this,
                        trackingScreen = trackingScreen,
                        adsName = typeAds,
                        adsCustomId = startLoadTime
                    )
                )
            }
        } else {
            // The flag check runs after BEFORE_LOAD tracking, so purchased users still log
            // BEFORE_LOAD followed by PURCHASED.
            TrackingManager.trackingAllAds(MyAdsApp.context(),
                ActionAdsName.OPEN,
                StatusAdsResult.PURCHASED,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                typeAds,
            startLoadTime)
            listener?.onAdsLoadFail(false)
            function.invoke("vip_user")

        }
    }

    /**
     * Has the same gates as fetAdsParallel but loads one id at a time through preLoadAdNext. The
     * next id is tried only after the current load has reported back. Unlike the parallel path, it
     * does not read the context before the gates, and a busy state calls only function, not the
     * listener.
     */
    private fun fetAdsSequent(adsId:String,
                              trackingScreen: String,
                              ignoreWhenExistAds: Boolean,
                              list: List<OpenAdsItemDetails>,
                              listener: LoadOpenAdsListener?,
                              function: (String) -> Unit){
        val typeAds = if (adsId.isBlank()) "unknown" else {
            mAdsId = adsId
            if (adsId.startsWith("ca-app-pub")) AdsName.AD_MOB.value else AdsName.AD_MANAGER.value
        }
        val startLoadTime = System.currentTimeMillis()
        TrackingManager.trackingAllAds(MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            typeAds,
        startLoadTime)
        if (!BaseAdsPreferences.getInstance().getBoolean("KEY_APP_REMOVE_ADS",false)&&!BaseAdsPreferences.getInstance().getBoolean("KEY_APP_PURCHASE",false)) {
            if (isAdAvailable(true)) {
                if (!ignoreWhenExistAds){
                    TrackingManager.trackingAllAds(MyAdsApp.context(),
                        ActionAdsName.OPEN,
                        StatusAdsResult.EXIST,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        typeAds,
                    startLoadTime)
                    listener?.onAdsLoadFail(true)
                }
                function.invoke("exist_ads")
                return
            }
            // The listener is not told here. Only function receives "other_ads_loading".
            if (mIsLoadingAds) {
                function.invoke("other_ads_loading")
                return
            }
            mIsLoadingAds = true
            TrackingManager.trackingAllAds(MyAdsApp.context(),
                ActionAdsName.OPEN,
                StatusAdsResult.START_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                typeAds,
            startLoadTime)

            val request = AdRequest.Builder().build()
            // The sorted list becomes a single iterator. preLoadAdNext hands that same iterator,
            // with the request and tracking data, to each PreLoadAdNextListener, so the walk can
            // continue from the item where it stopped.
            preLoadAdNext(list.sortedWith(AppOpenManagerFetAdsSequentComparator<OpenAdsItemDetails>()).iterator(),request,listener,trackingScreen,typeAds,startLoadTime,function)

        } else {
            TrackingManager.trackingAllAds(MyAdsApp.context(),
                ActionAdsName.OPEN,
                StatusAdsResult.PURCHASED,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                typeAds,
            startLoadTime)
            function.invoke("vip_user")
            listener?.onAdsLoadFail(false)

        }
    }

    /**
     * Issues exactly one load. In the sequential path, listener here is the PreLoadAdNextListener
     * wrapper, not the caller's listener.
     */
    private fun loadAdsNext(openAds: OpenAdsItemDetails, request: AdRequest, listener: LoadOpenAdsListener?, trackingScreen: String, typeAds: String, startLoadTime: Long,context:Context){
        AppOpenAd.load(
            context,
            openAds.idAds,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            AppOpenManagerLoadAdsNextCallback(this, listener, openAds, trackingScreen, typeAds, startLoadTime,context)
        )
    }

    /**
     * For numHours 24 the limit is 86,400,000 ms. An ad loaded 23 hours ago (82,800,000 ms) gives
     * true, and one loaded 25 hours ago gives false. A load time in the future makes the
     * difference negative, so the result is true.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long, loadedTime: Long): Boolean {
        val dateDifference = Date().time - loadedTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

     /**
      * Single-id load that reports only through the loadCallback property and takes no completion
      * lambda. It uses isAdAvailable() without the bid filter, and it returns silently when
      * another load is running.
      */
     fun fetchAd(adsId: String, ignoreWhenExistAds: Boolean = false, trackingScreen: String) {
        val context = mContext.get()
        if (context == null) {
            loadCallback?.onAdsLoadFail(false)
            return
        }
        val typeAds = if (adsId.isBlank()) "unknown" else {
            mAdsId = adsId
            if (adsId.startsWith("ca-app-pub")) AdsName.AD_MOB.value else AdsName.AD_MANAGER.value
        }
        val startLoadTime = System.currentTimeMillis()
        TrackingManager.trackingAllAds(MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            typeAds,
        startLoadTime)
        if (!(BaseAdsPreferences.getInstance().getBoolean("KEY_APP_REMOVE_ADS",false) || BaseAdsPreferences.getInstance().getBoolean("KEY_APP_PURCHASE",false))) {
            if (isAdAvailable()) {
                if (!ignoreWhenExistAds){
                    TrackingManager.trackingAllAds(MyAdsApp.context(),
                        ActionAdsName.OPEN,
                        StatusAdsResult.EXIST,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        typeAds,
                    startLoadTime)
                    loadCallback?.onAdsLoadFail(true)
                }
                return
            }

            // The blank check comes after the existing-ad check, so a blank id still returns early
            // when a fresh ad is cached.
            if (adsId.isBlank()) {
                TrackingManager.trackingAllAds(MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.ID_ADS_BLANK,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    typeAds,
                startLoadTime)
                loadCallback?.onAdsLoadFail(false)
                return
            }

            if (mIsLoadingAds) {
                return
            }
            mIsLoadingAds = true
            TrackingManager.trackingAllAds(MyAdsApp.context(),
                ActionAdsName.OPEN,
                StatusAdsResult.START_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                typeAds,
            startLoadTime)
            // This local name hides the loadCallback property for the rest of the block. The
            // property calls above it come before the shadowing.
            val loadCallback = AppOpenManagerFetchAdCallback(this, typeAds, trackingScreen, startLoadTime)
            val request = AdRequest.Builder().build()
            // Only the load request sees the trimmed id. mAdsId and typeAds were taken from the
            // raw argument.
            AppOpenAd.load(
                context,
                adsId.trim(),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback,
            )
        } else {
            TrackingManager.trackingAllAds(MyAdsApp.context(),
                ActionAdsName.OPEN,
                StatusAdsResult.PURCHASED,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                typeAds,
            startLoadTime)
            loadCallback?.onAdsLoadFail(false)

        }

    }

     /**
      * Same gates as fetchAd, but results go to the given listener and a string code: "context
      * null", "exist_ads", "id_ads_empty", "other_ads_loading" or "vip_user". Later results come
      * from AppOpenManagerFetchAdNormalCallback.
      */
     fun fetchAdNormal(
        adsId: String,
        ignoreWhenExistAds: Boolean = false,
        trackingScreen: String,
        listener: LoadOpenAdsListener?,
        callbackAds: (String) -> Unit
    ) {
        val context = mContext.get()
        if (context == null) {
            listener?.onAdsLoadFail(false)
            callbackAds.invoke("context null")
            return
        }
        val typeAds = if (adsId.isBlank()) "unknown" else {
            mAdsId = adsId
            if (adsId.startsWith("ca-app-pub")) AdsName.AD_MOB.value else AdsName.AD_MANAGER.value
        }
        val startLoadTime = System.currentTimeMillis()
        TrackingManager.trackingAllAds(MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            typeAds,
        startLoadTime)
        if (!BaseAdsPreferences.getInstance().getBoolean("KEY_APP_REMOVE_ADS",false) && !BaseAdsPreferences.getInstance().getBoolean("KEY_APP_PURCHASE",false)) {
            // No bid filter: any fresh cached item, whatever its priority, stops the load.
            if (isAdAvailable()) {
                if (!ignoreWhenExistAds){
                    TrackingManager.trackingAllAds(MyAdsApp.context(),
                        ActionAdsName.OPEN,
                        StatusAdsResult.EXIST,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        typeAds,
                    startLoadTime)
                    listener?.onAdsLoadFail(true)
                }
                callbackAds.invoke("exist_ads")
                return
            }

            if (adsId.isBlank()) {
                TrackingManager.trackingAllAds(MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.ID_ADS_BLANK,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    typeAds,
                startLoadTime)
                listener?.onAdsLoadFail(false)
                callbackAds.invoke("id_ads_empty")
                return
            }

            if (mIsLoadingAds) {
                listener?.onAdsLoadFail(false)
                callbackAds.invoke("other_ads_loading")
                return
            }
            mIsLoadingAds = true

            TrackingManager.trackingAllAds(MyAdsApp.context(),
                ActionAdsName.OPEN,
                StatusAdsResult.START_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                typeAds,
            startLoadTime)

            val loadCallback = AppOpenManagerFetchAdNormalCallback(this,listener,callbackAds,trackingScreen,typeAds,startLoadTime)
            val request = AdRequest.Builder().build()
            AppOpenAd.load(
                context,
                adsId.trim(),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback,
            )


        } else {
            TrackingManager.trackingAllAds(MyAdsApp.context(),
                ActionAdsName.OPEN,
                StatusAdsResult.PURCHASED,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                typeAds,
            startLoadTime)
            listener?.onAdsLoadFail(false)
            callbackAds.invoke("vip_user")

        }
    }

     /**
      * Scans in list order and returns true at the first item that has an ad, was loaded under 24
      * hours ago and, when isLoad and mHasBidFirstAds are both true, has priority above zero. For
      * example, with one fresh priority-0 item and mHasBidFirstAds true, isAdAvailable() is true
      * but isAdAvailable(true) is false. An empty list gives false.
      */
     fun isAdAvailable(isLoad: Boolean = false): Boolean {
        for (item in mListOpenAd) {
            if (item.loadedAd != null) {
                val isTimeLoadAds = wasLoadTimeLessThanNHoursAgo(24, item.loadedTime)
                if (isTimeLoadAds) {
                    if (isLoad && mHasBidFirstAds) {
                        if (item.priority > 0) {
                            return true
                        }
                    } else {
                        return true
                    }
                }
            }
        }
        return false
    }

    /*
        listener dung de bat su kien ve ket qua khong show thanh cong
     */
     fun loadAndShowAds(
        activity: Activity,
        adsId: String,
        minIntervalMillis: Long,
        trackingScreen: String = "in_app",
        listener: LoadOpenAdsListener? = null,
        showListener: ShowOpenAdsListener? = null
    ) {
        // Stored before any check, even when adsId is blank. A blank id is typed as Ad Manager
        // here because this method has no "unknown" case.
        mAdsId = adsId
        val typeAds = if (adsId.startsWith("ca-app-pub")) AdsName.AD_MOB.value else AdsName.AD_MANAGER.value
        // With an ad cached, the checks below can reject the request. Without one, a reload starts
        // and the failure is reported at once.
        if (isAdAvailable()) {
            if (activity.isDestroyed || activity.isFinishing) {
                TrackingManager.trackingAllAds(activity,
                    ActionAdsName.OPEN,
                    StatusAdsResult.ACTIVITY_DESTROY,
                    trackingScreen,
                    ActionWithAds.LOAD_AND_SHOW_ADS,
                    typeAds)
                listener?.onAdsLoadFail(false)
                return
            }
            // Example: with the last show at 10,000 ms, now at 12,000 ms and minIntervalMillis at
            // 5,000, the gap is 2,000, so ADS_LOAD_FAST is tracked.
            if (System.currentTimeMillis() - ConfigAds.getInstance().mLastTimeShowOpenAds < minIntervalMillis) {
                TrackingManager.trackingAllAds(activity,
                    ActionAdsName.OPEN,
                    StatusAdsResult.ADS_LOAD_FAST,
                    trackingScreen,
                    ActionWithAds.LOAD_AND_SHOW_ADS,
                    typeAds)
                listener?.onAdsLoadFail(false)
                return
            }
            // The listener hears "loaded" before the show is tried. A later failure reaches only
            // showListener.
            listener?.onAdsLoaded()
            // After 200 ms, checkShowAds checks availability and isShowingAd again, because the
            // cache or show state may have changed during the delay.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    checkShowAds( AppOpenManagerLoadAndShowAds(this, activity,minIntervalMillis, trackingScreen, showListener),
                        {
                            TrackingManager.trackingAllAds(activity, ActionAdsName.OPEN,StatusAdsResult.ADS_NOT_VALID, trackingScreen, ActionWithAds.LOAD_AND_SHOW_ADS, typeAds)
                            showListener?.onAdsShowFail()
                        }, trackingScreen)
                },
                200
            )
        } else {
            TrackingManager.trackingAllAds(activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ADS_NOT_EXIST,
                trackingScreen,
                ActionWithAds.LOAD_AND_SHOW_ADS,
                typeAds)
            // The reload's outcome does not lead back into showing from this method. The caller is
            // told of the failure right away.
            loadInAppAds(adsId, true, trackingScreen)
            listener?.onAdsLoadFail(false)
        }

    }

     fun loadFirstAds(
        adsId: String,
        ignoreWhenExistAds: Boolean = false,
        trackingScreen: String
    ) {
        // The same start time becomes the tracker's reference for whichever path runs. The
        // branches are tested in order.
        val startLoadTime = System.currentTimeMillis()
        ConfigAds.getInstance().getOpenAds { openAds ->
            val listBidOpenAds = openAds?.getAdsBid() ?: emptyList()
            // A NORMAL mode, or fewer than two bid ids, gives the single-id path. A null config
            // also lands here, because its list is empty. Example: PARALLEL mode with one bid id
            // loads normally.
            when {
                openAds?.firstAdsMode == OpenAdsType.NORMAL.value ||
                        listBidOpenAds.size < 2 -> {
                    mHasBidFirstAds = false
                    fetchAdNormal(adsId, ignoreWhenExistAds,trackingScreen,loadCallback,AppOpenManagerFirstAdsTracker(this,startLoadTime))
                }
                openAds?.firstAdsMode == OpenAdsType.PARALLEL.value -> {
                    mHasBidFirstAds = true
                    fetAdsParallel(adsId,
                        trackingScreen,
                        ignoreWhenExistAds,
                        listBidOpenAds,
                        loadCallback,
                        AppOpenManagerFirstAdsCustom1Tracker(this,startLoadTime))
                }
                openAds?.firstAdsMode == OpenAdsType.SEQUENTIALLY.value -> {
                    mHasBidFirstAds = true
                    fetAdsSequent(adsId,
                        trackingScreen,
                        ignoreWhenExistAds,
                        listBidOpenAds,
                        loadCallback,
                        AppOpenManagerFirstAdsCustom2Tracker(this,startLoadTime))
                }
                else -> {
                    // An unknown mode also loads normally, but leaves mHasBidFirstAds at its
                    // previous value.
                    fetchAdNormal(
                        adsId,
                        ignoreWhenExistAds,
                        trackingScreen,
                        loadCallback,
                        AppOpenManagerFirstAdsBidTracker(this,startLoadTime)
                    )
                }
            }
        }
    }

     fun loadInAppAds(
        adsId: String,
        ignoreWhenExistAds: Boolean = false,
        trackingScreen: String
    ) {
        // Mirrors loadFirstAds, using the in-app list and mode. It never changes mHasBidFirstAds,
        // so bid filtering here follows whatever loadFirstAds last set.
        val startLoadTime = System.currentTimeMillis()
        ConfigAds.getInstance().getOpenAds { openAds ->
            val listBidOpenAds = openAds?.getAdsBidInApp() ?: emptyList()
            when {
                openAds?.inAppAdsMode == OpenAdsType.NORMAL.value || listBidOpenAds.size < 2 -> {
                    fetchAdNormal(adsId,ignoreWhenExistAds,trackingScreen,loadCallback, AppOpenManagerInAppAdsTracker(this,startLoadTime))
                }
                openAds?.inAppAdsMode == OpenAdsType.PARALLEL.value -> {
                    fetAdsParallel(adsId,
                        trackingScreen,
                        ignoreWhenExistAds,
                        listBidOpenAds,
                        loadCallback,
                        InAppCustom1LoadTracker(this,startLoadTime))
                }
                openAds?.inAppAdsMode == OpenAdsType.SEQUENTIALLY.value -> {
                    fetAdsSequent(adsId,
                        trackingScreen,
                        ignoreWhenExistAds,
                        listBidOpenAds,
                        loadCallback,
                        InAppCustom2LoadTracker(this,startLoadTime))
                }
                else -> {
                    fetchAdNormal(adsId,
                        ignoreWhenExistAds,
                        trackingScreen,
                        loadCallback,
                        InAppNormalLoadTracker(this,startLoadTime))
                }
            }
        }
    }

    /**
     * Takes one step of the sequential walk, and each call uses up one item. Once the iterator is
     * empty, the round ends with "load_fail" and a listener failure.
     */
    fun preLoadAdNext(iterator: Iterator<OpenAdsItemDetails>,
                                  request: AdRequest,
                                  listener: LoadOpenAdsListener?,
                                  trackingScreen: String,
                                  typeAds: String,
                                  startLoadTime: Long, onFetchAdsComplete: (String) -> Unit) {

        if (iterator.hasNext()) {
            // The context is read again at each step because the weak reference may have been
            // cleared between loads.
            val context = mContext.get()
            if (context==null) {
                listener?.onAdsLoadFail(false)
                onFetchAdsComplete.invoke("context null")
                return
            }
            loadAdsNext(iterator.next(),
                 request, PreLoadAdNextListener(listener,onFetchAdsComplete,this,iterator,request,trackingScreen,typeAds,startLoadTime),trackingScreen,typeAds,startLoadTime, context
               )
        } else {
            onFetchAdsComplete.invoke("load_fail")
            listener?.onAdsLoadFail(false)
        }
    }

     fun showAdIfAvailable(
        activity: Activity,
        minIntervalMillis: Long = 1000,
        trackingScreen: String = "in_app",
        listener: ShowOpenAdsListener? = null,
        onFetchAdsComplete: (() -> Unit)?
    ) {
        // Set by the full screen callback once the ad reports back; read by the timeout check
        val hasCallbackShowDelay = Ref.BooleanRef()
         // Based on mAdsId as it stands now, which may come from a later fetch than the ad being
         // shown.
         val typeAds = if (mAdsId.startsWith("ca-app-pub")) AdsName.AD_MOB.value else AdsName.AD_MANAGER.value
        TrackingManager.trackingAllAds(activity,
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_SHOW,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            typeAds)
        // The gates run in order: activity state, minimum interval, then availability. Each
        // failure gets its own status and calls onAdsShowFail.
        if (activity.isDestroyed || activity.isFinishing) {
            TrackingManager.trackingAllAds(activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ACTIVITY_DESTROY,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                typeAds)
            listener?.onAdsShowFail()
            return
        }

        // Uses the same interval rule as loadAndShowAds but tracks ADS_SHOW_FAST.
        if (System.currentTimeMillis() - ConfigAds.getInstance().mLastTimeShowOpenAds < minIntervalMillis) {
            TrackingManager.trackingAllAds(activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ADS_SHOW_FAST,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                typeAds)
            listener?.onAdsShowFail()
            return
        }

        if (!isAdAvailable()) {
            TrackingManager.trackingAllAds(activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ADS_NOT_EXIST,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                typeAds)
            listener?.onAdsShowFail()
            return
        }

        // Sorting puts the preferred ad first, and the first fresh item holding an ad is shown.
        // The sort is skipped for a single item.
        if (mListOpenAd.size>1){
            mListOpenAd.sortWith(PriorityDescendingComparator())
        }

        // After the sort, items holding no ad or loaded 24 hours ago or more are skipped. If no
        // item remains, that case is treated as "not exist".
        val openAdsItem = mListOpenAd.firstOrNull { it.loadedAd != null && wasLoadTimeLessThanNHoursAgo(24, it.loadedTime) }
        // openAdsItem is null when nothing fresh remains, and that case takes the else branch.
        if (openAdsItem?.loadedAd != null){
            // Called before the show starts, and only when an ad is about to be shown.
            onFetchAdsComplete?.invoke()
            TrackingManager.trackingAllAds(activity,
                ActionAdsName.OPEN,
                StatusAdsResult.START_SHOW,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                typeAds,
                openAdsItem.adsId)
            // The callback is attached before show, so no full-screen event is missed. It shares
            // hasCallbackShowDelay with the timeout check below.
            openAdsItem.loadedAd?.fullScreenContentCallback = ShowAdFullScreenCallback(hasCallbackShowDelay,activity,trackingScreen,typeAds,openAdsItem,this,listener)
            openAdsItem.loadedAd?.show(activity)
        }else{
            TrackingManager.trackingAllAds(activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ADS_NOT_EXIST,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                typeAds)
            listener?.onAdsShowFail()
            return
        }
        // Five seconds after show is called, the show counts as failed if the full-screen callback
        // has not yet set the flag. The early return in the else branch means this timer only
        // starts after a real show call.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!hasCallbackShowDelay.element){
                TrackingManager.trackingAllAds(MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.TIME_OUT,
                    trackingScreen,
                    ActionWithAds.SHOW_ADS,
                    typeAds,
                    openAdsItem.adsId)
                TrackingManager.logEventAds(MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.TIME_OUT,
                    typeAds,
                    trackingScreen)
                listener?.onAdsShowFail()
            }
        },5*1000)

    }

    /**
     * Holds one process-wide manager.
     */
    companion object {
        private var instance: AppOpenManager? = null
        private const val LOG_TAG = "AppOpenManager"

        @Synchronized
        fun getInstance(myApplication: Application): AppOpenManager {
            // Only the first call builds the manager. Later calls ignore their argument and return
            // the same object, and @Synchronized keeps two threads from each building one.
            if (instance == null) {
                instance = AppOpenManager(WeakReference(myApplication))
            }
            return instance!!
        }
    }


}
