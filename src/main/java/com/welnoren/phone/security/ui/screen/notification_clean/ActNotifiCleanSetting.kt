/*
 * Fragment screen where the user switches notification cleaning on or off and picks which apps it
 * covers. initData loads the app list off the main thread, marks the apps already saved in
 * PreferenceUtils, and fills lstNetWork, which the AdapterAppSelect adapter shows and whose switch
 * callbacks write back into. setStateListApp ties the main switch to the list: it enables or dims
 * the rows and either reloads current notifications or cancels the clean notification. Back press
 * and onDestroyView both turn the checked entries into AppSelectDto values and store them with the
 * switch state.
 */
package com.welnoren.phone.security.ui.screen.notification_clean

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityCleanNotificationSettingBinding
import com.welnoren.phone.security.model.TaskInfo
import com.welnoren.phone.security.service.NotificationListener
import com.welnoren.phone.security.service.NotificationUtil
import com.welnoren.phone.security.ui.adapter.AdapterAppSelect
import com.welnoren.phone.security.ui.screen.select_app.AppSelectDto
import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ConnectionPool

class ActNotifiCleanSetting :
    BaseFragment<ActivityCleanNotificationSettingBinding>() {
    /**
     * Adapter built in initData over lstNetWork; stays null until then, so every use goes through
     * a safe call.
     */
    private var mAdapterAppSelectNetwork: AdapterAppSelect? = null
    /**
     * Single list instance shared with the adapter: it is cleared and refilled in place rather
     * than replaced, so the adapter keeps seeing the same object.
     */
    private val lstNetWork: ArrayList<TaskInfo> = ArrayList<TaskInfo>()
    /**
     * Scratch list rebuilt from the checked entries of lstNetWork each time the selection is
     * saved.
     */
    private var lstAppSave = ArrayList<AppSelectDto>()

    companion object {
        @JvmStatic
        fun newInstance(): ActNotifiCleanSetting {
            val args = Bundle()
            return ActNotifiCleanSetting().also {
                it.arguments = args
            }
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_clean_notification_setting
    }

    override fun initHeaderView(): View? {
        return mBinding?.notifySettingLayoutPadding?.mRoot
    }

    /**
     * Saves the selection if none is stored yet, then either opens ActNotifiClean or pops this
     * screen; always reports the back press as handled.
     */
    override fun handleOnBackPress(): Boolean {
        // Looks for an ActNotifiClean fragment already in the activity, matched by the tag it is
        // pushed with below.
        val actNotifyManager = activity?.supportFragmentManager?.fragments?.filterIsInstance<Fragment>()
            ?.firstOrNull { it.tag == ActNotifiClean::class.java.name }

        lstAppSave.clear()
        for (task in lstNetWork) {
            if (task.isChecked) lstAppSave.add(AppSelectDto(task.getPackageName(), task.getTitle()))
        }
        // Writes only when the stored list is empty and at least one app is checked. Otherwise
        // onDestroyView stores the selection, since it overwrites only when a list already exists.
        if (PreferenceUtils.getInstance(null).getListAppCleanNotifi().size == 0 && lstAppSave.size > 0) {
            Log.d(
                "onDestroyView",
                "handleOnBackPress: lstAppSave " + lstAppSave.size
            )
            PreferenceUtils.getInstance(null).setListAppCleanNotifi(lstAppSave)
            PreferenceUtils.getInstance(null).setCleanNotification(mBinding?.notifySettingSwCleanNotification?.isChecked == true)
        }

        // ActNotifiClean is pushed only when none exists and the switch is on; in every other case
        // this screen is popped.
        if (actNotifyManager == null) {
            if (mBinding?.notifySettingSwCleanNotification?.isChecked == true) {
                val bundle = Bundle()
                pushScreenWithAnimate(
                    ActNotifiClean().also { it.arguments = bundle },
                    ActNotifiClean::class.java.name
                )
            } else popBackStackImmediate(null, 1)
        } else popBackStackImmediate(null, 1)
        return true
    }

    override fun initViews() {
        TrackingManager.trackingFlowApp(
            activity,
            Pair("action_name", "enable_clean_notify")
        )
        PreferenceUtils.getInstance(null)
            .setFirstUsedFunction(Config.FUNCTION.NOTIFICATION_MANAGER)
        mBinding?.notifySettingLayoutPadding?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.notifySettingLayoutPadding?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
        mBinding?.notifySettingLayoutPadding?.tvToolbar?.text =
            getStringRes(R.string.notification_manager)
        mBinding?.notifySettingLayoutPadding?.idMenuToolbar?.visibility = View.GONE

        // activity!! throws if the fragment is detached when views are initialised.
        var resources = activity!!.resources
        var colorsResId = resources.getIntArray(R.array.google_colors)

        var mColor: IntArray? = null
        activity?.apply {
            mColor = intArrayOf(
                resources.getColor(R.color.red),
                resources.getColor(R.color.blue),
                resources.getColor(R.color.yellow),
                resources.getColor(R.color.green),
            )
        }
        require(!(mColor == null || mColor!!.isEmpty())) { "Your color array must contains at least 4 values" }
        val googleColors = ChromeFloatingCirclesDrawable(mColor)

        // Bounds are taken from the old indeterminate drawable before it is replaced, so the new
        // drawable is drawn in the same rectangle.
        val boundsDrawable = mBinding?.notifySettingGoogleProgress?.indeterminateDrawable?.bounds

        mBinding?.notifySettingGoogleProgress?.indeterminateDrawable = googleColors

        if (boundsDrawable != null) {
            mBinding?.notifySettingGoogleProgress?.indeterminateDrawable?.setBounds(boundsDrawable)
        }

        mBinding?.notifySettingLayoutPadding?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
        mBinding?.notifySettingLayoutPadding?.tvToolbar?.text =
            getString(R.string.notification_manager)
        mBinding?.notifySettingLayoutPadding?.idMenuToolbar?.visibility = View.GONE
    }


    override fun initData() {
        activity?.let {
            ConfigAds.getInstance()
                .loadNativeBannerAds(it,
                    mBinding?.fmNotifyManagerNativeBanner as ViewGroup, "ac_home",
                    callbackFail = {
                        mBinding?.fmNotifyManagerNativeBanner?.visibility = View.GONE
                        mBinding?.view7?.visibility = View.GONE
                    })
        }
        // The adapter is created before loading starts, so the list shows empty until the
        // coroutine fills lstNetWork.
        lstAppSave.clear()
        mAdapterAppSelectNetwork = AdapterAppSelect(activity, AdapterAppSelect.TYPE_SELECT.SWITCH, lstNetWork, null)

        mBinding?.notifySettingRcvSocialNetwork?.adapter = mAdapterAppSelectNetwork
        mAdapterAppSelectNetwork?.rcvType = AdapterAppSelect.RCVTaskInfoType.ICON_SMALL

        val dispatcher: CoroutineDispatcher = Dispatchers.Default
        // Runs in lifecycleScope, so the load is cancelled with the fragment's lifecycle; the scan
        // and preference lookup run on IO and the list and views are updated back on Main.
        lifecycleScope.launch(Dispatchers.Main){
            var listData = withContext(Dispatchers.IO){
                // Returns an empty list when the fragment has no context, so requireContext below
                // does not throw; the spinner is still hidden afterwards.
                if (context == null){
                    return@withContext ArrayList<TaskInfo>()
                }
                val listData: MutableList<TaskInfo> = ConnectionPool(requireContext()).scanApp(false)
                val listSave = PreferenceUtils.getInstance(null).getListAppCleanNotifi()
                listData.forEach {
                    // An app is checked when its package name matches any saved pkgName; apps with
                    // no saved match are unchecked.
                    it.isChecked = listSave.find { savedApp ->
                        savedApp.pkgName == it.packageName
                    } != null
                }
                // Checked apps sort first, then each group by title; a checked "Zoo" comes before
                // an unchecked "Apple".
                listData.sortedWith(compareByDescending<TaskInfo> { it.isChecked }.thenBy { it.title })
            }

            lstNetWork.clear()
            lstNetWork.addAll(listData)
            // setStateListApp runs only after the rows exist, so each loaded task receives the
            // enabled state from the stored switch setting.
            if (listData.isNotEmpty()){
                setStateListApp(PreferenceUtils.getInstance(null).isTurnOnCleanNotification())
                mBinding?.notifySettingRcvSocialNetwork?.setItemViewCacheSize(listData.size)
                mAdapterAppSelectNetwork?.notifyDataSetChanged()
            }
            mBinding?.notifySettingGoogleProgress?.visibility = View.GONE
        }

        // Set synchronously while the list is still loading, so the switch shows the stored state
        // before the rows appear.
        mBinding?.notifySettingSwCleanNotification?.isChecked = PreferenceUtils.getInstance(null).isTurnOnCleanNotification()
        // The switch was just set from the same preference, so both sides agree; a turn_on event
        // is sent when cleaning is enabled, otherwise turn_off.
        if(PreferenceUtils.getInstance(null).isTurnOnCleanNotification()||mBinding?.notifySettingSwCleanNotification?.isChecked == true) {
            TrackingManager.trackingAllApp(context,TrackingEventName.NOTIFY_MANAGER,
                Pair("action_type","start"),
                Pair("action_type","start"),
                Pair("action_name","turn_on")
            )
        }else{
            TrackingManager.trackingAllApp(context,TrackingEventName.NOTIFY_MANAGER,
                Pair("action_type","start"),
                Pair("action_name","turn_off")
            )
        }
        mAdapterAppSelectNetwork?.mItemClickListener = object : AdapterAppSelect.ItemClickListener {
            override fun OnClickItem(pos: Int) {
                if (lstNetWork[pos].isChecked)
                    for (model in lstNetWork) if (!model.isChecked) {
                        break
                    }
            }

            // Copies the row's switch value onto every lstNetWork entry with the same package
            // name; a null info is ignored.
            override fun OnClickItemSwitch(isClickEnable: Boolean, info: TaskInfo?) {
                if (info == null) {
                    return
                }

                for (model in lstNetWork) {
                    if (model.packageName == info.packageName) {
                        model.isChecked = isClickEnable
                    }
                }
            }
        }
    }

    override fun initActions() {
        mBinding?.notifySettingLayoutPadding?.imBackToolbar?.setOnClickListener{
            handleOnBackPress()
        }

        // A click listener rather than a checked-change listener, so only user taps (and not the
        // programmatic set in initData) reach setStateListApp.
        mBinding?.notifySettingSwCleanNotification?.setOnClickListener {
            mBinding?.notifySettingSwCleanNotification?.let { switch ->
                setStateListApp(switch.isChecked)
            }
        }
    }

    /**
     * Always stores the switch state; the app list is overwritten only if a list was stored
     * before, possibly by handleOnBackPress just before this.
     */
    override fun onDestroyView() {
        PreferenceUtils.getInstance(null)
            .setCleanNotification(mBinding?.notifySettingSwCleanNotification?.isChecked == true)
        lstAppSave.clear()
        for (task in lstNetWork) {
            if (task.isChecked) lstAppSave.add(AppSelectDto(task.getPackageName(), task.getTitle()))
        }
        if (PreferenceUtils.getInstance(null).getListAppCleanNotifi().size > 0) {
            PreferenceUtils.getInstance(null).setListAppCleanNotifi(lstAppSave)
        }
        Log.d("onDestroyView", "onDestroyView: lstAppSave " + lstAppSave.size)
        // With the switch on, a running NotificationListener reloads current notifications; if
        // there is none, or the switch is off, the clean notification with id 10002 is cancelled.
        if (mBinding?.notifySettingSwCleanNotification?.isChecked == true) {
            val listener: NotificationListener? = NotificationListener.instance
            if (listener != null) {
                listener.loadCurrentNotify()
            } else {
                NotificationUtil.getInstance().cancelNotificationClean(10002)
            }
        } else {
            NotificationUtil.getInstance().cancelNotificationClean(10002)
        }
        // super is called last so mBinding is still readable for the switch state above.
        super.onDestroyView()
    }

    /**
     * c is the switch state: true gives full alpha and enabled rows, false gives alpha 0.6 and
     * marks every task not clickable before the adapter redraws.
     */
    private fun setStateListApp(c: Boolean) {
        mBinding?.notifySettingLlListApp?.isEnabled = c
        mBinding?.notifySettingLlListApp?.alpha = if (c) 1f else 0.6f
        for (task in lstNetWork) {
            task.setClickEnable(c)
        }
        mAdapterAppSelectNetwork?.notifyDataSetChanged()
        if (c && NotificationListener.instance != null) {
            NotificationListener.instance?.loadCurrentNotify()
        } else NotificationUtil.getInstance().cancelNotificationClean(10002)
    }
}
