/*
 * Measures and cleans the cache of one social app, which is picked by the name passed in the
 * fragment arguments. initViews maps that name to a package and a function. It wires the toolbar,
 * the clean button and the image, video and audio buttons, where each view button opens the detail
 * screen from a full-screen ad's dismiss callback. It then starts a coroutine that scans system
 * caches on IO into mGroupItems and runs loadData, which adds the app's image and video file sizes
 * into longTotalData. When that coroutine ends, updateAdapter shows the formatted total no sooner
 * than about 4 seconds after the scan began. The clean button reads the scanned groups, so it
 * depends on the scan having added its group first. onResume reloads the file totals when the
 * detail screen's list size no longer matches the cached list for the last opened kind.
 */
package com.welnoren.phone.security.ui.screen.clean_app

import android.content.pm.IPackageStatsObserver
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.applovin.sdk.AppLovinSdkUtils
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivitiCleanCacheAppsBinding
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.welnoren.phone.security.model.ChildItem
import com.welnoren.phone.security.model.GroupItem
import com.welnoren.phone.security.ui.screen.junkfile.ScanCache
import com.welnoren.phone.security.ui.screen.loadfile.LoadFileImages
import com.welnoren.phone.security.ui.screen.loadfile.LoadFileVideos
import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.PreferenceUtils
import com.welnoren.phone.security.utils.getfile.ItemList
import com.welnoren.phone.security.widget.CleanFilesCache
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.CommonAdsAction
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CleanCacheAppOtherMain : BaseFragment<ActivitiCleanCacheAppsBinding>() {
    /**
     * Set in initViews only when nameApp matches one of the six string resources. It stays null
     * otherwise, and then no app icon is set on the scan animation.
     */
    var functionApp: Config.FUNCTION? = null
    /**
     * Bytes of the app's image and video files from the last finished loadData run. A value of
     * zero hides the info panel in updateAdapter, and the value is also passed to the clean
     * animation.
     */
    var longTotalData: Long = 0
    /**
     * Holds the scan job from initViews until onResume replaces it with its own job.
     */
    var mJunkFileJob: Job? = null
    private var loadDataJob: Job? = null
    /**
     * Set when the scan coroutine starts. The completion handler uses it to pad the loading screen
     * to 4 seconds.
     */
    var startTime: Long = 0
    /**
     * Compared by size with CleanCacheAppOtherDetail.listFile in onResume to decide whether to
     * reload.
     */
    var listItemFileImages: ArrayList<ItemList> =
        ArrayList()
    var listItemFileVideos: ArrayList<ItemList> =
        ArrayList()
    /**
     * Set to 1 for images, 2 for videos or 3 for audios by the button whose ad callback ran last.
     * onResume reloads only for 1 and 2.
     */
    var isOpenFile: Int = 1
    var nameApp: String = "Zalo"
    var typeApp: String = "Zalo"
    /**
     * Stays empty when nameApp matches no resource. The clean button then collects only children
     * whose packageName is empty.
     */
    var pkgName: String = ""
    /**
     * Set when the clean button is pressed from the type 1 children's cacheSize sum. The animation
     * listener's onStop reads it.
     */
    var sizeFileCache: String = "0 MB"
    /**
     * Written only on the main thread by the scan, which adds at most one group per run.
     */
    val mGroupItems: ArrayList<GroupItem> =
        ArrayList()

    override fun getContentViewResId(): Int {
        return R.layout.activiti_clean_cache_apps
    }

    override fun initAdsScreenName(): String {
        return "ac_clean_cache_main"
    }

    override fun initHeaderView(): View? {
        return mBinding?.cleanDataScreentoolbar?.root
    }

    override fun initViews() {
        // If arguments is null, the chain gives null and toString() turns it into the text "null"
        // rather than the default.
        nameApp = arguments?.getString("name_app", "Zalo").toString()
        typeApp = arguments?.getString("type_app", "zalo").toString()
        // Matches against localized resource text, so nameApp must equal the exact string. No
        // branch matches otherwise, which leaves pkgName empty and functionApp null.
        when (nameApp) {
            getStringRes(R.string.zalo_clean) -> {
                pkgName = "com.zing.zalo"
                functionApp = Config.FUNCTION.ZALO
            }

            getStringRes(R.string.twitter_clean) -> {
                pkgName = "com.twitter.android"
                functionApp = Config.FUNCTION.TWITTER
            }

            getStringRes(R.string.text_delete_cache_telegram) -> {
                pkgName = "org.telegram.messenger"
                functionApp = Config.FUNCTION.TELEGRAM
            }

            getStringRes(R.string.instagram_clean) -> {
                pkgName = "com.instagram.android"
                functionApp = Config.FUNCTION.INSTAGRAM
            }

            getStringRes(R.string.youtube_clean) -> {
                pkgName = "com.google.android.youtube"
                functionApp = Config.FUNCTION.YOUTUBE
            }

            getStringRes(R.string.facebook_clean) -> {
                pkgName = "com.facebook.katana"
                functionApp = Config.FUNCTION.FACEBOOK
            }
        }


        // The Lottie animation plays while scanning. updateAdapter later hides this whole view.
        mBinding?.cleanDataAnimAppCleaner?.apply {
            val resImgApp: Int? = functionApp?.icon
            findViewById<LottieAnimationView>(R.id.animAppCleaner_lottie)?.playAnimation()
            resImgApp?.let {
                findViewById<ImageView>(
                    R.id.animAppCleaner_imgApp
                ).setImageResource(it)
            }
        }

        // The banner container is hidden when the ad fails to load, so no empty slot is left
        // behind.
        activity?.let {
            ConfigAds.getInstance().handleShowBannerAdsType(
                it,
                view?.findViewById<View>(R.id.fmCleanAppMainNativeBanner) as? ViewGroup,
                "act_clean_app_cache_native",
                callbackFail = {
                    view?.findViewById<View>(R.id.fmCleanAppMainNativeBanner)?.visibility =
                        View.GONE
                }
            )


        }

        mBinding?.cleanDataScreentoolbar?.tvToolbar?.text = "$nameApp "
        changeHeaderColorWhite()
        // Logs the close event before leaving the screen.
        mBinding?.cleanDataScreentoolbar?.imBackToolbar?.setOnClickListener {
            TrackingManager.trackingAllApp(
                context,
                TrackingEventName.CLEAN_SOCIAL_APP,
                Pair(
                    "action_type",
                    "action"
                ),
                Pair(
                    "action_name",
                    "clean_close"
                ),
                Pair("app_name", nameApp)
            )
            popBackStack()
        }
        mBinding?.cleanDataScreentoolbar?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.cleanDataScreentoolbar?.idMenuToolbar?.visibility = View.GONE
        // Collects children from every group whose package equals pkgName. mGroupItems fills only
        // after the scan finishes, so an earlier press finds nothing, and cleanUp then neither
        // cleans nor navigates.
        mBinding?.cleanCacheShowInfor?.cleanScreentxtSizeBtnClearFileCaches?.setOnClickListener {
            TrackingManager.trackingAllApp(
                context,
                TrackingEventName.CLEAN_SOCIAL_APP,
                Pair(
                    "action_type",
                    "action"
                ),
                Pair(
                    "action_name",
                    "clean_cached_file"
                ),
                Pair("app_name", nameApp)
            )
            val mChildItem = ArrayList<ChildItem>()
            for (groupItem in mGroupItems) {
                for (childItem in groupItem.items) {
                    if (childItem.packageName == pkgName) {
                        mChildItem.add(childItem)
                        Log.d("mChildItem", "initView: 111 " + childItem.packageName)
                    }
                }
            }
            // The size of the caches that cleanUp empties, for the result text.
            sizeFileCache = Formatter.formatFileSize(context, mChildItem.filter { it.type == 1 }.sumOf { it.cacheSize })

            // Swaps the status and data panels for the clean animation. When the animation stops,
            // it stores the success time and opens the result screen with sizeFileCache. cleanUp
            // calls it once for each type 1 child.
            fun navigate() {
                view?.findViewById<CleanFilesCache>(R.id.cleanData_anmimCleanCache)?.visibility =
                    View.VISIBLE
                view?.findViewById<NestedScrollView>(R.id.cleanDataScreenstatus_mb)?.visibility =
                    View.GONE
                view?.findViewById<LinearLayout>(R.id.cleanDataScreenln_frame_data)?.visibility =
                    View.GONE
                changeHeaderBackground(R.color.color_blue)
                changeHeaderColorWhite()
                val listener: AnimListenerHome = object : AnimListenerHome {
                    override fun onStop() {
                        // Reads sizeFileCache when the animation stops, so the text shows the size
                        // computed on the latest press.
                        val textTotalSize_mb = sizeFileCache + " " + getStringRes(R.string.junk_clean)
                        val preferenceUtils = PreferenceUtils.getInstance(null)
                        preferenceUtils.putLong(
                            "KEY_LAST_JUNK_FILE_SUCCESS",
                            System.currentTimeMillis()
                        )
                        openScreenResult(
                            Config.FUNCTION.CLEAN_CACHE_FILE,
                            true,
                            textTotalSize_mb,
                            null,
                            false,
                            false,
                            false,
                            "first_result",
                            false
                        )
                    }

                    override fun onRepeatCount() {
                    }
                }

                // Passes longTotalData, the image and video bytes, to the animation, not the cache
                // size that was just summed.
                mBinding?.cleanDataAnmimCleanCache?.startAnimationClean(listener, longTotalData, context)
            }

            // For each type 1 child, it tries freeStorage through reflection with a size of 0 and
            // no observer. It then deletes the contents of the external cache folder, records the
            // clean time, and starts navigate. The function returns true in every case, and its
            // caller ignores that value.
            fun cleanUp(): Boolean {
                for (childItem in mChildItem) {
                    if (childItem.type == 1) {
                        Log.d("scanCacheFile", "cleanUp: " + childItem.packageName)
                        val mPackageManager = activity?.packageManager
                        // Each of the three reflection failures is only printed, so the folder
                        // deletion below still runs afterwards.
                        try {
                            // freeStorage is not public API, so it is looked up by reflection
                            val freeStorageAndNotify =
                                activity?.packageManager?.javaClass
                                    ?.getMethod(
                                        "freeStorage",
                                        String::class.java,
                                        Long::class.javaPrimitiveType,
                                        IPackageStatsObserver::class.java
                                    )

                            freeStorageAndNotify?.invoke(
                                mPackageManager,
                                childItem.packageName,
                                0L,
                                null
                            )
                        } catch (e: NoSuchMethodException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        }
                        // No platform has freeStorage in the form looked up above, so the app's
                        // external cache folder, under the folder ScanCache measures, is emptied here.
                        File(Environment.getExternalStoragePublicDirectory("Android"), "data/${childItem.packageName}/cache")
                            .listFiles()?.forEach { it.deleteRecursively() }
                        // Stores the clean time per package, keyed by childItem.packageName.
                        PreferenceUtils.getInstance(null)
                            .setTimePkgCleanCache(childItem.packageName)
                        navigate()
                    }
                }
                return true
            }
            cleanUp()
        }
        // The dismiss callback is set before the ad is shown, so the detail screen opens from
        // ConfigAds' callback. The callback lives on the ConfigAds singleton, so the button
        // pressed last owns it.
        mBinding?.cleanCacheShowInfor?.cleanScreenbtnViewImage?.setOnClickListener {
            ConfigAds.getInstance().onFullAdsDismiss = CommonAdsAction {
                isOpenFile = 1
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.CLEAN_SOCIAL_APP,
                    Pair(
                        "action_type",
                        "action"
                    ),
                    Pair(
                        "action_name",
                        "clean_image"
                    ),
                    Pair("app_name", nameApp)
                )

                openDetailData(nameApp, "images")
            }
            activity?.let {
                ConfigAds.getInstance().showFullAds(
                    it,
                    "act_clean_cache_data_detail", "act_clean_cache_data_detail", 0
                )
            }
        }

        // Same flow as the image button, but it marks videos (2) and opens the detail screen with
        // "videos".
        mBinding?.cleanCacheShowInfor?.cleanScreenbtnViewVideos?.setOnClickListener {
            ConfigAds.getInstance().onFullAdsDismiss = CommonAdsAction {
                isOpenFile = 2
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.CLEAN_SOCIAL_APP,
                    Pair(
                        "action_type",
                        "action"
                    ),
                    Pair(
                        "action_name",
                        "clean_video"
                    ),
                    Pair("app_name", nameApp)
                )

                openDetailData(nameApp, "videos")

            }
            activity?.let {
                ConfigAds.getInstance().showFullAds(
                    it,
                    "act_clean_cache_data_detail", "act_clean_cache_data_detail", 0
                )
            }
        }

        // Same flow for audios (3). onResume does not reload data when this kind was opened last.
        mBinding?.cleanCacheShowInfor?.cleanScreenbtnViewAudios?.setOnClickListener {
            ConfigAds.getInstance().onFullAdsDismiss = CommonAdsAction {
                isOpenFile = 3
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.CLEAN_SOCIAL_APP,
                    Pair(
                        "action_type",
                        "action"
                    ),
                    Pair(
                        "action_name",
                        "clean_audio"
                    ),
                    Pair("app_name", nameApp)
                )

                openDetailData(nameApp, "audios")
            }
            activity?.let {
                ConfigAds.getInstance().showFullAds(
                    it,
                    "act_clean_cache_data_detail", "act_clean_cache_data_detail", 0
                )
            }
        }

        // All three optimize buttons go through itemSelected, which opens the screen and logs the
        // click.
        mBinding?.cleanCacheShowOptimize?.btnOptimzeBoosterPhone?.setOnClickListener {
            itemSelected(Config.FUNCTION.PHONE_BOOST)
        }
        mBinding?.cleanCacheShowOptimize?.btnOptimizePowerSave?.setOnClickListener {
            itemSelected(Config.FUNCTION.POWER_SAVING)
        }
        mBinding?.cleanCacheShowOptimize?.btnOptimzeCooldown?.setOnClickListener {
            itemSelected(Config.FUNCTION.CPU_COOLER)
        }

        // Placeholder values until updateAdapter writes the measured total.
        mBinding?.cleanDataScreenjunkFileTvTotal?.text = "0.0"
        mBinding?.cleanDataScreenTvTypeUnit?.text = "MB"

        // Runs on Main and switches to IO for the scan. It then starts loadData and joins its job,
        // so the coroutine completes only after longTotalData is set, and updateAdapter sees the
        // new total.
        mJunkFileJob = lifecycleScope.launch(Dispatchers.Main) {
            startTime = System.currentTimeMillis()
            withContext(Dispatchers.IO) {
                // ScanCache is built only while the fragment is attached. If it is not built,
                // items is null and no group is added.
                val scanCache = activity?.let {
                    ScanCache(it, object : ScanCache.OnActionListener {
                        override fun onScanUpdate(pkg: String) {
                            activity?.runOnUiThread { }
                        }
                    })
                }
                val items: ArrayList<ChildItem>? = scanCache?.scanAllCache()
                if (items != null) {
                    for (temp in items) {
                        if (temp.packageName.equals(pkgName)) {
                            activity?.runOnUiThread { }
                        }
                    }
                }

                // Adds one group that holds every scanned child, for all packages, with the
                // scanner's mTotalSize. The !! holds because items is non-null only when scanCache
                // was built.
                if (items?.isNotEmpty() == true) {
                    val groupItem = GroupItem()
                    groupItem.title = getStringRes(R.string.system_cache)
                    groupItem.total = scanCache!!.mTotalSize
                    groupItem.check = true
                    groupItem.expand = true
                    groupItem.type = 1
                    groupItem.items = items
                    activity?.runOnUiThread { mGroupItems.add(groupItem) }
                }
                activity?.runOnUiThread { }
            }
            loadData()
            loadDataJob?.join()
        }.apply {
            // invokeOnCompletion runs on normal end, failure or cancellation, and the throwable is
            // ignored. updateAdapter is therefore always scheduled. For example, if the scan took
            // 1,300 ms, it is posted after 2,700 ms.
            invokeOnCompletion { throwable ->
                val elapsedTime = System.currentTimeMillis() - startTime

                if (elapsedTime < 4000) {
                    // If the elapsed time is less than 4 seconds, wait for the remaining time
                    Handler(Looper.getMainLooper())
                        .postDelayed(
                            { updateAdapter() },
                            4000 - elapsedTime
                        )
                } else {
                    updateAdapter()
                }
            }

        }
        // Preloads the full-screen ad that the three view buttons show.
        activity?.let { ConfigAds.getInstance().loadFullAds(
            it,
            "act_clean_cache_data_detail")
        }
    }

    /**
     * Pauses 500 ms and then, if the fragment is still attached, hides the scan animation, shows
     * the result panels and formats longTotalData as a number and a unit.
     */
    private fun updateAdapter() {
        lifecycleScope.launch {
            withContext(Dispatchers.Default){
                // The sleep runs on Default, so the main thread stays free during the pause.
                Thread.sleep(500)
            }
            // The fragment may detach during the pause or the 4-second padding, so UI work is
            // skipped then.
            if (activity == null) {
                return@launch
            } else {
                changeHeaderColorTxt()
                mBinding?.cleanDataAnimAppCleaner?.visibility = View.GONE

                if (longTotalData == 0L) {
                    view?.findViewById<View>(R.id.clean_CacheShowInfor)?.visibility =
                        View.GONE

                } else {
                    view?.findViewById<View>(R.id.clean_CacheShowInfor)?.visibility =
                        View.VISIBLE

                    mBinding?.cleanDataScreenjunkFileTvTotal?.let {
                        mBinding?.cleanDataScreenTvTypeUnit?.let { it1 ->
                            if (longTotalData <= 0) {
                                it.text = "0.0"
                                it1.text = "MB"
                            } else {
                                val units =
                                    arrayOf("B", "KB", "MB", "GB", "TB")
                                // digitGroups is the whole part of log base 1024 of the byte
                                // count. For example, 5,242,880 bytes gives 6.7196 / 3.0103 ≈
                                // 2.23, which becomes 2 and the unit MB, and 5,242,880 / 1024²
                                // shows as 5.
                                val digitGroups =
                                    (log10(longTotalData.toDouble()) / log10(1024.0)).toInt()
                                // With Locale.US the separator is always a dot. Pattern #,##0.#
                                // keeps one decimal, so 1,572,864 bytes shows as 1.5 MB.
                                DecimalFormat(
                                    "#,##0.#", DecimalFormatSymbols(
                                        Locale.US
                                    )
                                ).also { itt ->
                                    it.text = itt.format(
                                        longTotalData.toDouble() / 1024.0.pow(digitGroups)
                                    )
                                }
                                it1.text = units[digitGroups]
                            }
                        }
                    }
                }
                view?.findViewById<View>(R.id.clean_CacheShowOptimize)?.visibility =
                    View.VISIBLE
                mBinding?.cleanDataScreentxtFreeup?.visibility = View.VISIBLE
                mBinding?.cleanDataScreenlnFrameData?.visibility =
                    View.VISIBLE
                mBinding?.cleanDataScreenlnFrameData?.visibility =
                    View.VISIBLE

                // Fades in the total and unit, and slides up the data frame that was just made
                // visible.
                YoYo.with(Techniques.FadeIn).duration(500)
                    .playOn(mBinding?.cleanDataScreenjunkFileTvTotal)
                YoYo.with(Techniques.FadeIn).duration(500)
                    .playOn(mBinding?.cleanDataScreenTvTypeUnit)
                YoYo.with(Techniques.FadeInUp).duration(500)
                    .playOn(mBinding?.cleanDataScreenlnFrameData)

            }
        }
    }

    /**
     * Opens the function screen first and then logs the click. Types other than the three listed
     * open without an event.
     */
    fun itemSelected(type: Config.FUNCTION) {
        openScreenFunction(type)
        when (type) {
            Config.FUNCTION.CPU_COOLER -> {
                TrackingManager.trackingFlowApp(
                    activity,
                    Pair(
                        "function_name",
                        "clean_app_other_screen"
                    ),
                    Pair(
                        "action_name",
                        "click_cpu_cooler"
                    )
                )
            }

            Config.FUNCTION.PHONE_BOOST -> {
                TrackingManager.trackingFlowApp(
                    activity,
                    Pair(
                        "function_name",
                        "clean_app_other_screen"
                    ),
                    Pair(
                        "action_name",
                        "click_phone_booster"
                    )
                )
            }

            Config.FUNCTION.POWER_SAVING -> {
                TrackingManager.trackingFlowApp(
                    activity,
                    Pair(
                        "function_name",
                        "clean_app_other_screen"
                    ),
                    Pair(
                        "action_name",
                        "click_power_saving"
                    )
                )
            }

            else -> {}
        }
    }


    /**
     * Launches on IO and runs the image listing, then the video listing, in this one coroutine.
     * Both listeners add into runTotal, and the lists are stored on the UI thread. If the fragment
     * is detached, a listing is skipped and adds 0.
     */
    fun loadData() {
        loadDataJob = lifecycleScope.launch(Dispatchers.IO) {
            // Each run counts its own files once and then replaces the total.
            var runTotal = 0L

            activity?.let { fragmentActivity ->
                LoadFileImages(
                    fragmentActivity,
                    typeApp,
                    object : LoadFileImages.OnLoadImageFilesListener {
                        override fun onLoadFile(list: ArrayList<ItemList>) {
                            fragmentActivity.runOnUiThread { listItemFileImages = list }
                        }

                        override fun totalLongFile(totalFile: Long) {
                            AppLovinSdkUtils.runOnUiThread { }
                            // Called from the IO coroutine, so the total is added off the main
                            // thread.
                            runTotal += totalFile
                        }

                        override fun loadNameFile(path: String) {
                        }
                    })
            }?.listImages()


            activity?.let { fragmentActivity ->
                LoadFileVideos(
                    fragmentActivity,
                    typeApp,
                    object : LoadFileVideos.OnLoadVideosFilesListener {
                        override fun onLoadFile(list: ArrayList<ItemList>) {
                            AppLovinSdkUtils.runOnUiThread { listItemFileVideos = list }
                        }

                        override fun totalLongFile(totalFile: Long) {
                            AppLovinSdkUtils.runOnUiThread { }
                            runTotal += totalFile

                        }

                        override fun loadNameFile(path: String) {
                        }

                    })
            }?.listVideos()
            // A reload from onResume replaces the total but does not call updateAdapter, so the
            // shown number stays at the earlier value.
            longTotalData = runTotal
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Asks for usage access through askPermissionUsageSetting, then pushes the detail screen. It
     * passes the file kind as type_app, the full name, and kind_app_install as the name's first
     * space-separated word.
     */
    fun openDetailData(nameAppOther: String, typeFile: String) {
        askPermissionUsageSetting({
            val bundle = Bundle()
            val newName = nameAppOther.split(" ")
            // split always returns at least one element, so a name with no space passes through
            // whole.
            val kindApp = newName[0]
            bundle.putSerializable("type_app", typeFile)
            bundle.putSerializable("name_app", nameAppOther)
            bundle.putSerializable("kind_app_install", kindApp)
            pushScreenWithAnimate(CleanCacheAppOtherDetail().also {
                it.arguments = bundle
            }, CleanCacheAppOtherDetail::class.java.name)
        }, size = 0)
    }

    override fun initActions() {
        return
    }

    override fun initData() {

    }

    /**
     * Runs on every resume, including the first one after initViews, and puts its job in
     * mJunkFileJob in place of the scan job.
     */
    override fun onResume() {
        super.onResume()

        mJunkFileJob = lifecycleScope.launch(Dispatchers.Main) {
            val start = System.currentTimeMillis()

            // The lists are compared by size only, so a change that keeps the count the same does
            // not start a reload. On the first resume listItemFileImages is empty, so a non-empty
            // listFile triggers loadData.
            if (isOpenFile==1 && CleanCacheAppOtherDetail.listFile.size != listItemFileImages.size){
                loadData()
            }else if (isOpenFile==2 && CleanCacheAppOtherDetail.listFile.size != listItemFileVideos.size){
                loadData()
            }

        }

    }

}
