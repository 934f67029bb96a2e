/*
 * Runs the junk scan screen. On first display it shows loading spinners and runs four scan
 * routines one after another on the IO dispatcher. After at least three seconds it hides the
 * loading view and refreshes the expandable list built on mGroupItems. AdapterCleaner reports
 * checkbox changes through the listener set in initData, which updates the check flags and calls
 * updateSizeTotal to recount the selected bytes and restyle the header and clean-up button.
 * updateSizeTotal drives changeBackColorHeader, which sets flagExit on a later call, and flagExit
 * decides which back confirmation handleOnBackPress shows.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.visible
import com.welnoren.phone.security.databinding.ActivityJunkfileBinding
import com.welnoren.phone.security.model.GroupItem
import com.welnoren.phone.security.service.NotificationUtil
import com.welnoren.phone.security.ui.adapter.AdapterCleaner
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.dialogs.BaseAdsDialogUpdateAppClickListener
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.InvocationTargetException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

/**
 * Scan results stay in mGroupItems for as long as this fragment instance lives, so initData can
 * tell an empty list, which starts a scan, from one that already holds results.
 */
class FmFirstJunkFile : BaseFragment<ActivityJunkfileBinding>() {
    /**
     * isCheckAnimaColor marks that the one-time blue-to-yellow header animation has started;
     * isCheckAnimaColor2, when true, lets changeBackColorHeader proceed even with a size of zero.
     */
    var isCheckAnimaColor = false
    var isCheckAnimaColor2 = false
    var mAdapterCleaner: AdapterCleaner? = null
    val mGroupItems: MutableList<GroupItem> = ArrayList()
    /**
     * Bytes of checked items only; onSelectItem adjusts it step by step, but updateSizeTotal
     * rebuilds it from the check flags, and the rebuilt value is what gets displayed.
     */
    var mTotalJunk: Long = 0
    /**
     * Counts every child item, checked or not, for the files-can-be-freed label.
     */
    private var mTotalItemCanFreeJunkFile: Long = 0
    /**
     * Written by getDataFile with the size of all items, whatever their check state.
     */
    var mTotalJunkTemp: Long = 0
    /**
     * Kept so onDestroy can cancel the scan coroutine.
     */
    private var mJunkFileJob: Job? = null

    override fun getContentViewResId(): Int {
        return R.layout.activity_junkfile
    }

    override fun initHeaderView(): View? {
        return mBinding?.junkFileHeader?.root
    }

    override fun initViews() {
        setShowBackHeader(true) { handleOnBackPress() }
        setTitleHeader(getStringRes(R.string.junk_files))

        // The clean-up (delete the checked items with the cleaning animation, then the result
        // screen) is the shared click listener's FmFirstJunkFile branch.
        mBinding?.junkFileBtnCleanUp?.setOnClickListener(BaseAdsDialogUpdateAppClickListener(this))


        // init ads
        activity?.let { act ->
            ConfigAds.getInstance().handleShowBannerAdsType(
                act,
                mBinding?.junkFileBanner as? ViewGroup,
                "ac_first_junk_file",
                null,
                null,
                {
                    mBinding?.junkFileBanner?.visibility = View.GONE
                },
                null
            )
        }

        // Only when opened with this flag does it cancel the notification with this id and ask
        // PackageManager, through reflection, to free storage for the package named in the
        // arguments.
        if (arguments?.getBoolean("DATA_OPEN_UN_INSTALL", false) == true) {
            NotificationUtil.getInstance().cancelNotificationClean(10009)
            val packageName1 = arguments?.getString("package recerver data")
            val pm1: PackageManager? = activity?.packageManager
            // 8Gb as freeStorageSize allocate for install
            try {
                // With no attached activity the chain yields null and the invoke below is skipped;
                // the lookup throws NoSuchMethodException if the method is absent.
                val method =
                    activity?.packageManager?.javaClass?.getMethod(
                        "freeStorage",
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        IPackageStatsObserver::class.java
                    )
                // Passes a null observer, so no completion callback comes back.
                method?.invoke(pm1, packageName1, 8589934592L, null)
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
    }

    override fun initData() {
        mAdapterCleaner = AdapterCleaner(
            mGroupItems,
            object : AdapterCleaner.OnGroupClickListener {
                // Toggles the group between expanded and collapsed with animation; any exception,
                // such as from an out-of-range position, is caught and dropped so the tap does not
                // propagate it.
                override fun onGroupClick(groupPosition: Int) {
                    try {
                        val isExpanded =
                            mBinding?.junkFileRecyclerView?.isGroupExpanded(groupPosition) == true
                        if (isExpanded) {
                            mBinding?.junkFileRecyclerView?.collapseGroupWithAnimation(groupPosition)
                        } else {
                            mBinding?.junkFileRecyclerView?.expandGroupWithAnimation(groupPosition)
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }

                override fun onSelectItem(
                    groupPosition: Int,
                    childPosition: Int,
                    isSelect: Boolean
                ) {
                    // Example: checking a 4096-byte item adds 4096 and unchecking subtracts it;
                    // updateSizeTotal below then recounts the total from the check flags.
                    val size = mGroupItems[groupPosition].items[childPosition].getCacheSize()
                    if (isSelect) {
                        mTotalJunk += size
                    } else {
                        mTotalJunk -= size
                    }
                    mGroupItems[groupPosition].items[childPosition].setCheck(isSelect)
                    // The header ends up checked only if every child is checked: the loop stops at
                    // the first unchecked child, and a group with no children leaves it false.
                    var isHeaderCheck = false
                    for (item in mGroupItems[groupPosition].items) {
                        isHeaderCheck = item.isCheck
                        if (!isHeaderCheck) break
                    }
                    mGroupItems[groupPosition].isCheck = isHeaderCheck
                    mAdapterCleaner?.notifyDataSetChanged()
                    updateSizeTotal()
                }

                // A header tap checks or unchecks all of its children at once and moves mTotalJunk
                // by the group's total.
                override fun onSelectItemHeader(groupPosition: Int, isSelect: Boolean) {
                    val size = mGroupItems[groupPosition].total
                    if (isSelect) {
                        mTotalJunk += size
                    } else {
                        mTotalJunk -= size
                    }
                    mGroupItems[groupPosition].setCheck(isSelect)
                    for (item in mGroupItems[groupPosition].getItems()) {
                        item.setCheck(isSelect)
                    }
                    mAdapterCleaner?.notifyDataSetChanged()
                    updateSizeTotal()
                }
            })

        mBinding?.junkFileRecyclerView?.setAdapter(mAdapterCleaner)
        // An empty list starts the loading state and a scan; a list that already holds groups goes
        // straight to an ad and the clean-up flow.
        if (mGroupItems.size == 0) {
            // With size 0 this returns at once unless isCheckAnimaColor2 is set.
            changeBackColorHeader(0)
            mBinding?.junkFileTvTotalCache?.let { tvTotalCache ->
                mBinding?.junkFileTvType?.let { tvType ->
                    tvTotalCache.text = "0.0"
                    tvType.text = "MB"
                }
            }
            mBinding?.junkFileViewLoading?.visibility = View.VISIBLE
            mBinding?.junkFileRotateloadingApks?.start()
            mBinding?.junkFileRotateloadingCache?.start()
            mBinding?.junkFileRotateloadingDownload?.start()
            mBinding?.junkFileRotateloadingLargeFiles?.start()

            // Launched on lifecycleScope so it ends with the fragment's lifecycle, and held in
            // mJunkFileJob for the cancel in onDestroy.
            mJunkFileJob = lifecycleScope.launch(Dispatchers.Main) {
                val startTime = System.currentTimeMillis()
                // The scans block (file walks, MediaStore queries) and post their UI updates, so
                // they run on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    // The four scans run one after another inside a single IO context; the
                    // coroutine resumes on Main only after the last one returns.
                    getOldApk()
                    ScanCacheFileRoutine(this@FmFirstJunkFile)()
                    ScanDownloadFileRoutine(this@FmFirstJunkFile)()
                    ScanLargeFileRoutine(this@FmFirstJunkFile)()
                }

                // keep the loading state visible for at least 3 seconds
                val timeElapsed = System.currentTimeMillis() - startTime
                // Example: scans that finish in 1200 ms delay updateAdapter by 1800 ms, while
                // scans taking 3000 ms or more update at once.
                if (timeElapsed < 3000L) {
                    // This Handler post is not tied to the lifecycle, so updateAdapter itself
                    // checks whether the activity is finishing or destroyed.
                    Handler(Looper.getMainLooper()).postDelayed({
                        updateAdapter()
                    }, 3000 - timeElapsed)
                } else {
                    updateAdapter()
                }
            }
        } else {
            // Skipped while the activity is finishing or destroyed, so no ad or dialog is started
            // on a closing screen.
            if (activity?.isFinishing != true && activity?.isDestroyed != true) {
                TrackingManager.trackingFlowApp(
                    activity, "action_name" to "show_ads_clean_first"
                )
                activity?.let {
                    ConfigAds.getInstance().showFullAds(
                        it,
                        "ac_first_junk_file"
                    )
                }
                try {
                    // Posted to the list view, so the clean-up listener runs on a later main-loop
                    // turn with a null view as the click source.
                    mBinding?.junkFileRecyclerView?.post {
                        BaseAdsDialogUpdateAppClickListener(this@FmFirstJunkFile).onClick(null)
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }

    /**
     * Ends the loading state and redraws the list from mGroupItems; the UI work is launched on
     * Main because this can be reached from the delayed Handler callback.
     */
    fun updateAdapter() {
        if (activity?.isFinishing == true || activity?.isDestroyed == true) return
        lifecycleScope.launch(Dispatchers.Main) {
            mBinding?.junkFileViewLoading?.visibility = View.GONE
            mBinding?.junkFileRotateloadingApks?.stop()
            mBinding?.junkFileRotateloadingCache?.stop()
            mBinding?.junkFileRotateloadingDownload?.stop()
            mBinding?.junkFileRotateloadingLargeFiles?.stop()
            mAdapterCleaner?.notifyDataSetChanged()
            updateSizeTotal()
        }
    }

    /**
     * Set two seconds after a later changeBackColorHeader call once its animation has started;
     * until then a back press shows the loading-time confirmation.
     */
    var flagExit = false

    @SuppressLint("SetTextI18n")
    fun updateSizeTotal() {
        // Both totals are rebuilt from every child's check flag, so this replaces whatever
        // onSelectItem did to mTotalJunk.
        mTotalJunk = 0L
        mTotalItemCanFreeJunkFile = 0L
        for (groupItem in mGroupItems) {
            for (childItem in groupItem.getItems()) {
                mTotalItemCanFreeJunkFile++
                if (childItem.isCheck) {
                    mTotalJunk += childItem.getCacheSize()
                }
            }
        }
        changeBackColorHeader(mTotalJunk)
        mBinding?.junkFileTvPkgName?.text = getStringRes(R.string.des_junk_file)
        mBinding?.tvTotalFile?.visible()
        mBinding?.tvTotalFile?.text =
            String.format(
                getStringRes(R.string.files_can_be_free_up),
                mTotalItemCanFreeJunkFile
            )
        mBinding?.junkFileTvTotalCache?.let { tvTotalCache ->
            mBinding?.junkFileTvType?.let { tvType ->
                if (mTotalJunk > 0) {
                    // The clean-up button is styled as active only when some selected bytes exist.
                    mBinding?.junkFileBtnCleanUp?.setBackgroundResource(R.drawable.button_blue)
                    mBinding?.junkFileBtnCleanUp?.setTextColor(getColorRes(R.color.white))
                } else {
                    mBinding?.junkFileBtnCleanUp?.setBackgroundResource(R.drawable.button_default)
                    mBinding?.junkFileBtnCleanUp?.setTextColor(getColorRes(R.color.color_text_default))
                }
                if (mTotalJunk <= 0) {
                    tvTotalCache.text = "0.0"
                    tvType.text = "MB"
                } else {
                    // digitGroups is the base-1024 exponent. Example: 1572864 bytes gives a log
                    // base 1024 of about 2.06, truncated to 2, then 1572864 / 1024² = 1.5, shown
                    // as "1.5" with unit "MB".
                    val units = arrayOf("B", "KB", "MB", "GB", "TB")
                    val digitGroups =
                        (log10(mTotalJunk.toDouble()) / log10(1024.0)).toInt()
                    val result = mTotalJunk.toDouble() / 1024.0.pow(digitGroups.toDouble())
                    tvTotalCache.text =
                        DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US)).format(result)
                    tvType.text = units[digitGroups]
                }
            }
        }


    }

    override fun initActions() {
    }

    /**
     * Reloads the banner on each resume and hides its container if loading fails.
     */
    override fun onResume() {
        super.onResume()
        activity?.let { act ->
            ConfigAds.getInstance().reloadIronBanner(
                act,
                mBinding?.junkFileBanner as? ViewGroup,
                "ac_first_junk_file",
                callbackFail = {
                    mBinding?.junkFileBanner?.visibility = View.GONE
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Always returns true, so the back press is consumed and leaving goes only through the
     * confirmation dialogs.
     */
    override fun handleOnBackPress(): Boolean {
        // Leaving pops the back stack, runs MainActivity's pending suggestion and swaps in an
        // empty lambda so it cannot run twice, then logs the stop.
        val actionToBack = {
            popBackStackImmediate(null, 1)
            MainActivity.actionSuggest.invoke()
            MainActivity.setActionSuggest {}
            TrackingManager.trackingAllApp(
                context,
                TrackingEventName.MAIN_FUNCTION,
                "action_type" to "action",
                "action_name" to "stop_app",
                "result" to "stop",
            )
        }
        val actionCancel = {
            TrackingManager.trackingAllApp(
                context,
                TrackingEventName.MAIN_FUNCTION,
                "action_type" to "action",
                "action_name" to "stop_app",
                "result" to "continue",
            )
        }
        // Once flagExit is set, the dialog shows the size of all found items; before that, the
        // plain confirmation is used.
        if (flagExit) {
            TrackingManager.trackingFlowApp(
                context,
                "function_name" to "junk_file_screen",
                "action_name" to "click_back_junk_file_screen"
            )
            // getDataFile counts every item, not only checked ones. Unlike updateSizeTotal, this
            // format uses the default locale and adds a space before the unit, e.g. 2048 bytes
            // gives "2 KB"; zero or less gives an empty string.
            val totalCache = getDataFile()
            val totalCacheText = if (totalCache <= 0L) {
                ""
            } else {
                val units = arrayOf("B", "KB", "MB", "GB", "TB")
                val digitGroups =
                    (log10(totalCache.toDouble()) / log10(1024.0)).toInt()
                DecimalFormat("#,##0.#")
                    .format(totalCache.toDouble() / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
            }
            showConfirmBackProgressed(
                totalCacheText,
                true,
                {
                    // The total is read again when the user confirms, and the screen is left only
                    // if some found size remains.
                    if (getDataFile() > 0) actionToBack()
                },
                {
                    actionCancel.invoke()
                }
            )
        } else {
            showConfirmBack(true) {
                TrackingManager.trackingFlowApp(
                    context,
                    "function_name" to "junk_file_screen",
                    "action_name" to "click_back_loading_junk_file_screen"
                )
                actionToBack()
            }
        }
        return true
    }

    /**
     * Sums the sizes of all children in every group, ignoring check state, and also leaves the sum
     * in mTotalJunkTemp.
     */
    fun getDataFile(): Long {
        mTotalJunkTemp = 0L
        for (groupItem in mGroupItems) {
            for (childItem in groupItem.getItems()) {
                mTotalJunkTemp += childItem.getCacheSize()
            }
        }
        return mTotalJunkTemp
    }

    /**
     * Finds a live MainActivity in the app's activity list, asks its home fragment to reload cache
     * data and run its suggestion action, then cancels the scan job.
     */
    override fun onDestroy() {
        super.onDestroy()
        val base = MyCleanApp.activityList.firstOrNull { it is MainActivity }
        (base as? MainActivity)?.homeFragment?.mMainHomeFragment?.getDataCacheFile()
        (base as? MainActivity)?.homeFragment?.actionSuggest?.invoke()
        mJunkFileJob?.cancel()
    }

    /**
     * Returns at once for a size of zero or less unless isCheckAnimaColor2 is set.
     */
    fun changeBackColorHeader(size: Long) {
        if (size <= 0 && !isCheckAnimaColor2) return
        // The first call that gets past the guard animates the header background from blue to
        // yellow over 1000 ms and sets isCheckAnimaColor, so the animation runs once; every later
        // one posts flagExit = true after 2000 ms instead.
        if (isCheckAnimaColor == false) {
            val colorFrom = getColorRes(R.color.color_blue)
            val colorTo = getColorRes(R.color.color_booster_yellow)
            val backgroundView = mBinding?.actJunkFilesRlBg
            val colorAnimation = ValueAnimator()
            colorAnimation.setIntValues(colorFrom, colorTo)
            colorAnimation.setEvaluator(ArgbEvaluator())
            colorAnimation.addUpdateListener { valueAnimator ->
                backgroundView?.setBackgroundColor(
                    valueAnimator.animatedValue as Int
                )
            }
            colorAnimation.setDuration(1000L)
            colorAnimation.start()
            isCheckAnimaColor = true
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                flagExit = true
            }, 2000)
        }
    }
}
