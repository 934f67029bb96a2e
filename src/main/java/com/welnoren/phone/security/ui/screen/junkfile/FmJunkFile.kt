package com.welnoren.phone.security.ui.screen.junkfile

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.pm.IPackageStatsObserver
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityJunkfileBinding
import com.welnoren.phone.security.model.ChildItem
import com.welnoren.phone.security.model.GroupItem
import com.welnoren.phone.security.service.NotificationUtil
import com.welnoren.phone.security.ui.adapter.AdapterCleaner
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.utils.Config
import com.ralrobex.data.fast.ConfigAds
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

class FmJunkFile : BaseFragment<ActivityJunkfileBinding>() {
    private var mTotalJunk: Long = 0
    private var mTotalItemCanFreeJunkFile: Long = 0
    private var isCheckAnimaColor = false
    private var isCheckAnimaColor2 = false

    private var flagExit = false

    private var mTotalJunkTemp: Long = 0

    private var mJunkFileJob: Job? = null

    private val mGroupItems = ArrayList<GroupItem>()
    private var mAdapterCleaner: AdapterCleaner? = null

    private fun changeBackColorHeader(mTotalJunk: Long) {
        // Runs when there is junk, or when isCheckAnimaColor2 forces it. The first call animates
        // the background from blue to yellow over 1000 ms and sets isCheckAnimaColor; later calls
        // only turn the total text yellow after a 2 s delay, so the background animation plays
        // once per fragment instance.
        if (mTotalJunk >= 1 || isCheckAnimaColor2) {
            if (isCheckAnimaColor) {
                Handler(Looper.getMainLooper()).postDelayed({
                    mBinding?.junkFileTvTotalCache?.setTextColor(
                        getColorRes(
                            R.color.color_booster_yellow
                        )
                    )
                }, 2000)
            } else {
                val colorIdBlue =
                    getColorRes(R.color.color_blue)
                val colorIdYellow =
                    getColorRes(R.color.color_booster_yellow)
                val layoutParams = mBinding?.actJunkFilesRlBg
                val valueAnimator = ValueAnimator()
                valueAnimator.setIntValues(colorIdBlue, colorIdYellow)
                valueAnimator.setEvaluator(ArgbEvaluator())
                valueAnimator.addUpdateListener { valueAnimator1: ValueAnimator ->
                    layoutParams?.setBackgroundColor(
                        valueAnimator1.animatedValue as Int
                    )
                }
                valueAnimator.duration = 1000
                valueAnimator.start()
                isCheckAnimaColor = true
            }
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_junkfile
    }

    override fun initHeaderView(): View? {
        return mBinding?.junkFileHeader?.root
    }
    fun getDataFile(): Long {
        // Sums cacheSize over every child whether checked or not, unlike updateSizeTotal, which
        // counts only checked items. It resets the field first, so repeated calls do not add up.
        mTotalJunkTemp = 0
        /**
         * Sử dụng forEach để lặp qua mỗi GroupItem trong mGroupItems
         */
        mGroupItems.forEach { groupItem ->
            groupItem.items.forEach { childItem: ChildItem ->
                mTotalJunkTemp += childItem.cacheSize
            }
        }
        return mTotalJunkTemp
    }
    override fun initViews() {
        setShowBackHeader(true) { handleOnBackPress() }
        val functionName = Config.FUNCTION.JUNK_FILES
        setTitleHeader(getStringRes(R.string.junk_files))
        mBinding?.junkFileBtnCleanUp?.setOnClickListener {
            showFullAds(
                "ac_junk_file",
                DEFAULT_TIME_OUT_ADS_PER_SESSION,
                { NotificationUtil.getInstance().cancelNotification(10009) },
                {
                    showConfirmDialogYsn(
                        this@FmJunkFile,
                        getString(R.string.are_you_sure_delete),
                        {
                            try {
                                showAlertDialogItemList(
                                    this@FmJunkFile,
                                    object :
                                        AlertDialogCleanJunk.OnClickAlertDialogCleanJunkCallback {
                                        override fun onClickCleaningJunk(
                                            junkCleaningCallback: AlertDialogCleanJunk.JunkCleaningCallback?
                                        ) {
                                            // This cast throws if the host is not MainActivity.
                                            // Any exception here still completes the callback and
                                            // hides the clean-up button and result total, so the
                                            // dialog does not hang.
                                            try {
                                                (activity as MainActivity).viewModelCacheFile.clearCache(
                                                    mGroupItems,
                                                    junkCleaningCallback
                                                )
                                            } catch (e: Exception) {
                                                junkCleaningCallback?.onCleaningComplete()
                                                mBinding?.apply {
                                                    junkFileBtnCleanUp.visibility = View.GONE
                                                    junkFileLlTotalResultCache.visibility =
                                                        View.GONE
                                                }
                                            }
                                        }

                                        override fun onClickClickAdsCleanJunkFinish() {
                                            // Posted to the view so the back-stack pop happens
                                            // after the current dialog callback has returned.
                                            view?.post {
                                                popStackFragment(
                                                    TAG_FRAGMENT_HOME
                                                )
                                            }
                                        }

                                        override fun onClickLoadServiceCleanComplete() {
                                            val completeCleanApkFragment =
                                                CleanupCompleteFragment()
                                            replaceFragment(
                                                completeCleanApkFragment,
                                                R.id.frameLayout,
                                                functionName?.let {
                                                    TrackingManager.trackingAllApp(
                                                        getActivity(), "junk_clean_complete",
                                                        "result", it
                                                    )
                                                    TrackingManager.logEventTracking(
                                                        "junk_clean_complete",
                                                        "result",
                                                        it
                                                    )
                                                },
                                                SwipeDirection.NO_SWIPE,
                                                SwipeDirection.RIGHT,
                                                false
                                            )
                                        }
                                    })
                            } catch (e: Exception) {
                                Log.e("TAG", "initViews: ${e.message}")
                            }
                        },
                        {
                        })
                }
            )
        }
        activity?.let {
            ConfigAds.getInstance().handleShowBannerAdsType(
                it,
                mBinding?.junkFileBanner as? ViewGroup, "ac_junk_file", null, null,
                { mBinding?.junkFileBanner?.visibility = View.GONE },
                null
            )
        }
        activity?.let { ConfigAds.getInstance().loadFullAds(it, "ac_junk_file") }
        if (arguments != null) {
            if (requireArguments().getBoolean("DATA_OPEN_UN_INSTALL", false)) {
                NotificationUtil.getInstance().cancelNotificationClean(10009)
                val packageNameUninstall = requireArguments().getString("package recerver data")
                val mPackageManager = activity?.packageManager
                try {
                    // freeStorage is looked up by reflection on the runtime PackageManager class;
                    // on builds without that signature getMethod throws NoSuchMethodException,
                    // which is caught below, and the screen goes on.
                    val m = activity?.packageManager?.javaClass?.getMethod(
                        "freeStorage",
                        String::class.java,
                        IPackageStatsObserver::class.java
                    )
                    // The package name comes from the "package recerver data" argument and may be
                    // null. 8589934592 is 8 × 1024³ bytes, passed as the amount of storage to
                    // request; the observer is null, so no result is reported back.
                    m?.invoke(mPackageManager, packageNameUninstall, 8589934592L, null)
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun updateSizeTotal() {
        // Recomputes both totals from scratch from the isCheck flags. This overwrites the running
        // mTotalJunk that the selection callbacks just added to or subtracted from, so the flags,
        // not those deltas, decide the shown size.
        mTotalJunk = 0
        mTotalItemCanFreeJunkFile = 0
        mGroupItems.forEach { group ->
            group.items.forEach { item ->
                mTotalItemCanFreeJunkFile++
                if (item.isCheck) {
                    mTotalJunk += item.cacheSize
                }
            }
        }
        changeBackColorHeader(mTotalJunk)

        mBinding?.apply {
            junkFileTvPkgName.text = getStringRes(R.string.des_junk_file)
            tvTotalFile?.visible()
            tvTotalFile?.text =
                String.format(getStringRes(R.string.files_can_be_free_up), mTotalItemCanFreeJunkFile)
        }
        mBinding?.apply {
            if (mTotalJunk > 0) {
                junkFileBtnCleanUp.setBackgroundResource(R.drawable.button_blue)
                junkFileBtnCleanUp.setTextColor(getColorRes(R.color.white))
            } else {
                junkFileBtnCleanUp.setBackgroundResource(R.drawable.button_default)
                junkFileBtnCleanUp.setTextColor(getColorRes(R.color.color_text_default))
            }
            // Zero or negative totals are shown as "0.0 MB" directly, since the unit formula below
            // needs a positive value for log10.
            if (mTotalJunk <= 0) {
                junkFileTvTotalCache.text = "0.0"
                junkFileTvType.text = "MB"
            } else {
                val fileSizeUnits = arrayOf("B", "KB", "MB", "GB", "TB")
                // digitGroup is the power of 1024 at or below the total, from
                // floor(log1024(bytes)). Example: 5,242,880 bytes gives log10 ≈ 6.72 / 3.01 ≈
                // 2.23, so 2, and 5,242,880 / 1024² = 5 shown as "5" with unit "MB". Zero or
                // negative totals never reach here because log10 of them is not finite; totals of
                // 1024^5 bytes or more would index past "TB".
                val digitGroup = (log10(mTotalJunk.toDouble()) / log10(1024.0)).toInt()
                junkFileTvTotalCache.text =
                    DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US)).format(
                        mTotalJunk / 1024.0.pow(digitGroup.toDouble())
                    )
                junkFileTvType.text = fileSizeUnits[digitGroup]
            }
        }
        getDataFile()
    }

    override fun initActions() {}
    override fun initData() {
        mAdapterCleaner = AdapterCleaner(
            mGroupItems,
            object : AdapterCleaner.OnGroupClickListener {
                override fun onGroupClick(groupPosition: Int) {
                    try {
                        if (mBinding?.junkFileRecyclerView?.isGroupExpanded(groupPosition) == true) {
                            mBinding?.junkFileRecyclerView?.collapseGroupWithAnimation(groupPosition)
                        } else {
                            mBinding?.junkFileRecyclerView?.expandGroupWithAnimation(groupPosition)
                        }
                    } catch (ignored: Exception) {
                    }
                }

                override fun onSelectItem(groupPosition: Int, childPosition: Int, select: Boolean) {
                    /**
                     * 1 - Update lại giá trị ở group
                     */
                    val item = mGroupItems[groupPosition].items[childPosition] as ChildItem
                    val sizeCache = item.cacheSize
                    if (select) {
                        mTotalJunk += sizeCache
                    } else {
                        mTotalJunk -= sizeCache
                    }
                    mGroupItems[groupPosition].items[childPosition]!!.isCheck = select
                    // Ends true only if every child is checked: the loop stops at the first
                    // unchecked child with false. An empty group leaves it false.
                    var isSelectAll = false
                    for (child in mGroupItems[groupPosition].items) {
                        isSelectAll = child.isCheck
                        if (!child.isCheck) {
                            break
                        }
                    }
                    mGroupItems[groupPosition].isCheck = isSelectAll
                    mAdapterCleaner?.notifyDataSetChanged()
                    updateSizeTotal()
                }

                override fun onSelectItemHeader(groupPosition: Int, select: Boolean) {
                    /**
                     * 1 - Tính toán lại giá trị của item
                     */
                    if (select) {
                        // Uses the group's stored total rather than summing its children;
                        // updateSizeTotal below recomputes mTotalJunk from the item flags anyway.
                        mTotalJunk += mGroupItems[groupPosition].total
                    } else {
                        mTotalJunk -= mGroupItems[groupPosition].total
                    }
                    mGroupItems[groupPosition].isCheck = select
                    for (itemGroup in mGroupItems[groupPosition].items) {
                        itemGroup.isCheck = select
                    }
                    mAdapterCleaner?.notifyDataSetChanged()
                    updateSizeTotal()
                }
            }
        )
        /**
         * 1 - Kiểm tra nếu như danh sách nhóm lớn hơn 0 thì sẽ show quảng cáo với giao diện hiển thị
         * 2 - Nếu danh sách bỏ rỗng dữ liệu sẽ load dữ liệu như bình thường
         */
        mBinding?.junkFileRecyclerView?.setAdapter(mAdapterCleaner)
        // An empty list means no scan result is held yet, so a fresh scan starts with the loading
        // view. A non-empty list is shown as is, with the full-screen ad and the first group
        // expanded.
        if (mGroupItems.size == 0) {
            changeBackColorHeader(0)
            mBinding?.apply {
                junkFileTvTotalCache.text = "0.0"
                junkFileTvType.text = "MB"
            }
            mBinding?.junkFileViewLoading?.visibility = View.VISIBLE
            mBinding?.apply {
                val loadingViews = listOf(
                    junkFileRotateloadingApks,
                    junkFileRotateloadingCache,
                    junkFileRotateloadingDownload,
                    junkFileRotateloadingLargeFiles,
                    junkFileRotateloadingAdvertisements
                )

                // Khởi động tất cả các hiệu ứng lấp lánh ban đầu
                loadingViews.forEach { it.start() }
            }

            mJunkFileJob = lifecycleScope.launch(Dispatchers.Main) {
                val startTime = System.currentTimeMillis()
                // The scans run one after another: old APKs, then cache, then large files, each
                // off the main thread. The download scan is started as a separate coroutine and is
                // not awaited, so it may still be running when the timer below starts.
                withContext(Dispatchers.IO) { getOldApkCoroutine(this@FmJunkFile) }
                withContext(Dispatchers.IO) { scanCacheFileCoroutine(this@FmJunkFile) }
                lifecycleScope.launch(Dispatchers.Main) { scanDownloadFileCoroutine(this@FmJunkFile) }
                withContext(Dispatchers.IO) { scanLargeFileCoroutine(this@FmJunkFile) }

                val endTime = System.currentTimeMillis()
                val elapsedTime = endTime - startTime
                // Kiểm tra thời gian thực hiện
                if (elapsedTime < 3000) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The delayed post is not tied to mJunkFileJob, so cancelling the job in
                        // onDestroy does not stop it; this check keeps the update from running on
                        // a finishing or destroyed activity.
                        if (activity?.isFinishing != true && activity?.isDestroyed != true) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                updateAdapterCoroutine(this@FmJunkFile)
                            }
                        }
                    }, 3000 - elapsedTime)
                } else {
                    if (activity?.isFinishing != true && activity?.isDestroyed != true) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            updateAdapterCoroutine(this@FmJunkFile)
                        }
                    }
                }
            }
        } else {
            if (activity?.isFinishing != true && activity?.isDestroyed != true) {
                TrackingManager.trackingFlowApp(activity, Pair("action_name", "show_ads_clean"))
                activity?.let {
                    ConfigAds.getInstance().showFullAds(
                        it,
                        "ac_junk_file"
                    )
                }
                try {
                    // Posted so the expand runs after the adapter set above has been laid out;
                    // group 0 is assumed to exist because the list is non-empty in this branch.
                    mBinding?.junkFileRecyclerView?.post(Runnable {
                        mBinding?.junkFileRecyclerView?.expandGroup(
                            0
                        )
                    })
                } catch (ignored: java.lang.Exception) {
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        (MyCleanApp.getInstance().activityList?.firstOrNull { it is MainActivity } as? MainActivity)?.homeFragment?.mMainHomeFragment?.getDataCacheFile()
        // Cancels the scan coroutine if it is still running; updates already posted to the main
        // handler are guarded separately by the activity state check.
        mJunkFileJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            ConfigAds.getInstance().reloadIronBanner(
                it,
                mBinding?.junkFileBanner as? ViewGroup, "ac_junk_file", null,
                { mBinding?.junkFileBanner?.visibility = View.GONE }
            )
        }
    }

    override fun handleOnBackPress(): Boolean {
        // flagExit is never set in this class, so only the plain confirm-back branch below runs
        // unless something else changes it.
        if (flagExit) {
            val size = getDataFile()
            val sizeString: String
            if (size <= 0) {
                sizeString = "0"
            } else {
                val fileSizeUnits = arrayOf("B", "KB", "MB", "GB", "TB")
                // Same 1024-based unit choice as the header total; size is greater than zero here,
                // so log10 is finite. Unlike the header, this DecimalFormat uses the default
                // locale, so the separators follow the device language.
                val digitGroup = (log10(size.toDouble()) / log10(1024.0)).toInt()
                sizeString = DecimalFormat(
                    "#,##0.#"
                ).format(
                    size / 1024.0.pow(digitGroup.toDouble())
                ) + " " + fileSizeUnits[digitGroup]
            }
            showConfirmBackProgressed(
                sizeString,
                true,
                {
                    // Leaves the screen only when there is still junk listed; with a total of
                    // zero, confirming does nothing.
                    if (getDataFile() > 0) {
                        popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        MainActivity.actionSuggest.invoke()
                        // actionSuggest is run once and then replaced by an empty lambda, so a
                        // later back press cannot run the same suggestion again.
                        MainActivity.actionSuggest = {}
                        TrackingManager.trackingAllApp(
                            context, TrackingEventName.MAIN_FUNCTION,
                            Pair("action_type", "action"),
                            Pair("action_name", "junk_clean"),
                            Pair("result", "stop")
                        )
                    }
                },
                {
                    TrackingManager.trackingAllApp(
                        context, TrackingEventName.MAIN_FUNCTION,
                        Pair("action_type", "action"),
                        Pair("action_name", "junk_clean"),
                        Pair("result", "continue")
                    )
                }
            )
        } else {
            showConfirmBack(
                true,
                {
                    popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    MainActivity.actionSuggest.invoke()
                    MainActivity.actionSuggest = {}
                    TrackingManager.trackingAllApp(
                        context, TrackingEventName.MAIN_FUNCTION,
                        Pair("action_type", "action"),
                        Pair("action_name", "junk_clean"),
                        Pair("result", "stop")
                    )
                }
            )
        }
        // Always reports the back press as handled; leaving the screen happens only through the
        // dialog callbacks.
        return true
    }
}
