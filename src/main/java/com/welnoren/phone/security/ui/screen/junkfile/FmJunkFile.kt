/*
 * Runs a junk-file scan-and-clean screen. When it opens with no groups, it shows loading spinners
 * and runs scans for old APKs, cache files and large files on the IO dispatcher. It starts the
 * download scan without waiting for it, then hands off to updateAdapterCoroutine once at least
 * three seconds have passed. AdapterCleaner callbacks flip item and group checks, then call
 * updateSizeTotal, which rebuilds the totals from the isCheck flags and redraws the size label,
 * button style and header colour. cleanUp frees checked app caches by reflection, deletes other
 * checked files, and runs an animation timed from mTotalJunk, using two shared flags to decide
 * when navigate runs. Back presses open one of two confirm dialogs, chosen by flagExit.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.pm.IPackageStatsObserver
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.welnoren.phone.security.base.visible
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityJunkfileBinding
import com.welnoren.phone.security.model.ChildItem
import com.welnoren.phone.security.model.GroupItem
import com.welnoren.phone.security.service.NotificationUtil
import com.welnoren.phone.security.ui.adapter.AdapterCleaner
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.PreferenceUtils
import com.welnoren.phone.security.utils.Toolbox
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.log10
import kotlin.math.pow

class FmJunkFile : BaseFragment<ActivityJunkfileBinding>() {
    /**
     * Bytes in checked items. The selection callbacks adjust it, then updateSizeTotal recomputes
     * it from the isCheck flags. It also sets the length of the clean animation.
     */
    var mTotalJunk: Long = 0
    /**
     * Count of every child item, checked or not, shown in the "files can be freed up" label.
     */
    private var mTotalItemCanFreeJunkFile: Long = 0
    /**
     * Set once the blue-to-yellow background animation has started, so later calls only schedule
     * the text colour change instead of replaying the animation.
     */
    var isCheckAnimaColor = false
    /**
     * Lets changeBackColorHeader act even when the total is zero; this file only reads it.
     */
    var isCheckAnimaColor2 = false

    /**
     * Chooses which back-confirm dialog handleOnBackPress shows; this file only reads it.
     */
    var flagExit = false

    /**
     * Running sum written by getDataFile; reset to 0 at the start of each call.
     */
    var mTotalJunkTemp: Long = 0

    /**
     * The scan coroutine started in initData, cancelled in onDestroy.
     */
    private var mJunkFileJob: Job? = null

    /**
     * Shared by reference with AdapterCleaner, so each change here is followed by
     * notifyDataSetChanged.
     */
    val mGroupItems = ArrayList<GroupItem>()
    var mAdapterCleaner: AdapterCleaner? = null

    /**
     * Does nothing when the total is 0 and isCheckAnimaColor2 is false. The first qualifying call
     * fades the background from blue to yellow over 1000 ms. Every later call posts the yellow
     * text colour for the total label after 2000 ms.
     */
    fun changeBackColorHeader(mTotalJunk: Long) {
        if (mTotalJunk >= 1 || isCheckAnimaColor2) {
            if (isCheckAnimaColor) {
                // mBinding is read when the runnable fires, so if the view is gone by then, the
                // null-checked access skips the update.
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
                // ArgbEvaluator blends each colour channel separately; plain int interpolation
                // between two packed colours would pass through unrelated colours.
                valueAnimator.setEvaluator(ArgbEvaluator())
                valueAnimator.addUpdateListener { valueAnimator1: ValueAnimator ->
                    layoutParams?.setBackgroundColor(
                        valueAnimator1.animatedValue as Int
                    )
                }
                valueAnimator.duration = 1000
                valueAnimator.start()
                // Set right after start, so a second call takes the text-colour branch instead of
                // restarting the fade.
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
    /**
     * Sums cacheSize over every child, checked or not, unlike mTotalJunk. Example: items of 100
     * and 50 bytes with only the first checked give 150 here and 100 in mTotalJunk.
     */
    fun getDataFile(): Long {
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
        // The toolbar back arrow goes through the same confirm dialog as the system back press.
        setShowBackHeader(true) { handleOnBackPress() }
        setTitleHeader(getStringRes(R.string.junk_files))
        mBinding?.junkFileBtnCleanUp?.setOnClickListener {
            NotificationUtil.getInstance().cancelNotificationClean(10009)
            cleanUp()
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
        // Only when the screen was opened with DATA_OPEN_UN_INSTALL set: cancels the clean
        // notification and calls freeStorage by reflection for the given package.
        if (arguments != null) {
            if (requireArguments().getBoolean("DATA_OPEN_UN_INSTALL", false)) {
                NotificationUtil.getInstance().cancelNotificationClean(10009)
                val packageNameUninstall = requireArguments().getString("package recerver data")
                val mPackageManager = activity?.packageManager
                try {
                    // getMethod looks on the runtime PackageManager class; if it is absent,
                    // NoSuchMethodException is caught and only printed. m is null when there is no
                    // activity, and then invoke is skipped.
                    val m = activity?.packageManager?.javaClass?.getMethod(
                        "freeStorage",
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        IPackageStatsObserver::class.java
                    )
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

    /**
     * The app's own junk clean, as the first-run screen runs it (BaseAdsDialogUpdateAppClickListener,
     * FmFirstJunkFile branch), with this screen's animation listener and result action: checked
     * app caches go through the reflective freeStorage, other items are deleted as files.
     */
    private fun cleanUp() {
        // Flattens every group and keeps checked children. With none checked, it shows a toast and
        // returns before any animation, preference write or deletion.
        val lstItemChild = mGroupItems.flatMap { it.items }.filter { it.isCheck }
        if (lstItemChild.isEmpty()) {
            Toast.makeText(context, getStringRes(R.string.selcet_file_to_clean), Toast.LENGTH_LONG).show()
            return
        }
        // 900 ms per GB of junk, at least 3 s.
        val timeDelay = Ref.FloatRef()
        // The float division makes this fractional GB. Example: 2 GB gives 1800 ms, so the 3000 ms
        // floor wins; 5 GB gives 4500 ms.
        timeDelay.element = maxOf(900 * (mTotalJunk / 1.0737418E9f), 3000f)
        val navigate = FmJunkFileNavigate(this)
        // Ref holders are shared with FmJunkFileCleanUpListener, so the listener and this method
        // each see the other's completion.
        val isCleanDone = Ref.BooleanRef()
        val isAnimateDone = Ref.BooleanRef()
        // The clean panel and the toolbar both fade from red to green over the same duration as
        // the clean animation.
        listOf(
            mBinding?.junkFileCleanJunkFileView?.findViewById<ConstraintLayout>(R.id.junkClean_ll_main),
            mBinding?.junkFileHeader?.llToolbar
        ).forEach {
            it?.let { view ->
                Toolbox.animationTransColor(
                    getColorRes(R.color.color_red_light), getColorRes(R.color.color_green_load_junk),
                    timeDelay.element.toLong(), view
                )
            }
        }
        mBinding?.junkFileCleanJunkFileView?.startAnimationClean1(
            lstItemChild, mTotalJunk, timeDelay.element.toLong(),
            FmJunkFileCleanUpListener(this, isAnimateDone, isCleanDone, navigate, timeDelay),
            mBinding?.junkFileHeader?.llToolbar
        )
        // The clean time is stored before the per-item work runs.
        PreferenceUtils.getInstance(null).setTimeRickJunkFile(System.currentTimeMillis())
        for (childItem in lstItemChild) {
            // Type 1 items are cleared through the reflective freeStorage call with 0L. Any
            // exception is printed, and the package's clean time is saved either way.
            if (childItem.type == 1) {
                try {
                    activity?.packageManager?.let { pm ->
                        pm.javaClass.getMethod("freeStorage", String::class.java, Long::class.javaPrimitiveType, IPackageStatsObserver::class.java)
                            .invoke(pm, childItem.packageName, 0L, null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                PreferenceUtils.getInstance(null).setTimePkgCleanCache(childItem.packageName)
            } else {
                // Other items are deleted as files. File.length() returns 0 once a file is gone,
                // so each later step runs only while the file still reports a size. A file already
                // at zero length is left in place.
                val fileDelete = File(childItem.path)
                if (fileDelete.length() > 0) fileDelete.delete()
                if (fileDelete.length() > 0) {
                    try {
                        // The canonical path resolves links before deleting. Context.deleteFile
                        // then tries the bare name inside the app's private files directory. An
                        // IOException from canonicalFile is swallowed.
                        fileDelete.canonicalFile.delete()
                        if (fileDelete.length() > 0) activity?.deleteFile(fileDelete.name)
                    } catch (e: IOException) {
                    }
                }
            }
        }
        // The loop runs synchronously, so the work is done by this point. navigate runs here only
        // if the animation has already set isAnimateDone.
        isCleanDone.element = true
        if (isAnimateDone.element) navigate()
    }

    /**
     * Rebuilds both totals from the isCheck flags, so any drift in the incremental updates from
     * the callbacks is corrected here.
     */
    fun updateSizeTotal() {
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
            if (mTotalJunk <= 0) {
                junkFileTvTotalCache.text = "0.0"
                junkFileTvType.text = "MB"
            } else {
                val fileSizeUnits = arrayOf("B", "KB", "MB", "GB", "TB")
                // digitGroup is floor(log base 1024 of the total). Example: 5,000,000 bytes gives
                // 2.22, so 2, which shows 5,000,000 / 1,048,576 as "4.8" with "MB".
                val digitGroup = (log10(mTotalJunk.toDouble()) / log10(1024.0)).toInt()
                // Locale.US keeps the decimal separator a dot on any device locale.
                junkFileTvTotalCache.text =
                    DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US)).format(
                        mTotalJunk / 1024.0.pow(digitGroup.toDouble())
                    )
                junkFileTvType.text = fileSizeUnits[digitGroup]
            }
        }
        // Only refreshes mTotalJunkTemp; the returned value is not used here.
        getDataFile()
    }

    override fun initActions() {}
    override fun initData() {
        mAdapterCleaner = AdapterCleaner(
            mGroupItems,
            object : AdapterCleaner.OnGroupClickListener {
                override fun onGroupClick(groupPosition: Int) {
                    try {
                        // The list is an expandable view, so a tap toggles the group with
                        // animation. Any exception from it is ignored.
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
                    // Moves mTotalJunk by this item's size before the flag changes;
                    // updateSizeTotal then recomputes the same value from the flags.
                    val sizeCache = item.cacheSize
                    if (select) {
                        mTotalJunk += sizeCache
                    } else {
                        mTotalJunk -= sizeCache
                    }
                    mGroupItems[groupPosition].items[childPosition]!!.isCheck = select
                    // Stops at the first unchecked child, so this ends true only when every child
                    // is checked. An empty group leaves it false.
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
                        // Uses the group's total for the change, while updateSizeTotal recomputes
                        // from the children's flags set below.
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
        // An empty list means a fresh scan. Otherwise the groups were already filled before
        // initData ran, and the screen skips straight to the ad and the list.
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

            // Runs on Main, switching to IO for each awaited scan. The download scan is a separate
            // coroutine and is not awaited, so it may still be running when elapsed time is
            // measured.
            mJunkFileJob = lifecycleScope.launch(Dispatchers.Main) {
                val startTime = System.currentTimeMillis()
                withContext(Dispatchers.IO) { FmJunkFileGetOldApk(this@FmJunkFile)() }
                withContext(Dispatchers.IO) { ScanCacheFileJob(this@FmJunkFile).invokeSuspend() }
                lifecycleScope.launch(Dispatchers.Main) { ScanDownloadFileJob(this@FmJunkFile).invokeSuspend() }
                withContext(Dispatchers.IO) { ScanLargeFileJob(this@FmJunkFile).invokeSuspend() }

                val endTime = System.currentTimeMillis()
                val elapsedTime = endTime - startTime
                // Kiểm tra thời gian thực hiện
                if (elapsedTime < 3000) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (activity?.isFinishing != true && activity?.isDestroyed != true) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                updateAdapterCoroutine()
                            }
                        }
                    }, 3000 - elapsedTime)
                } else {
                    if (activity?.isFinishing != true && activity?.isDestroyed != true) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            updateAdapterCoroutine()
                        }
                    }
                }
            }
        } else {
            // With data already present, it logs the event, shows the full-screen ad, and expands
            // the first group after layout via post.
            if (activity?.isFinishing != true && activity?.isDestroyed != true) {
                TrackingManager.trackingFlowApp(activity, Pair("action_name", "show_ads_clean"))
                activity?.let {
                    ConfigAds.getInstance().showFullAds(
                        it,
                        "ac_junk_file"
                    )
                }
                try {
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
        (MyCleanApp.activityList.firstOrNull { it is MainActivity } as? MainActivity)?.homeFragment?.mMainHomeFragment?.getDataCacheFile()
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

    /**
     * Always returns true, so this screen consumes every back press itself.
     */
    override fun handleOnBackPress(): Boolean {
        if (flagExit) {
            val size = getDataFile()
            val sizeString: String
            if (size <= 0) {
                sizeString = "0"
            } else {
                val fileSizeUnits = arrayOf("B", "KB", "MB", "GB", "TB")
                // Same unit math as updateSizeTotal, but with the default-locale DecimalFormat and
                // on the size of all items, not only checked ones. Example: 1536 bytes gives "1.5
                // KB".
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
                    // Leaves only while junk remains; with a zero total, confirming here does
                    // nothing.
                    if (getDataFile() > 0) {
                        // Clears the whole back stack, then runs actionSuggest once and resets it
                        // to an empty lambda so it cannot fire again.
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
            // Without flagExit, confirming always leaves, with the same back-stack pop,
            // actionSuggest reset and tracking.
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
        return true
    }
}
