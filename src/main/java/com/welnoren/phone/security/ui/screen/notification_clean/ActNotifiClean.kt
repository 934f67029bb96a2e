/*
 * Shows notifications gathered by NotificationListener in mListCleanNotify and lets the user open,
 * swipe away or clear them. In initViews the fragment registers with the shared ObserverUtils,
 * copies the listener's list into lstNotifi and binds that list to the adapter. It also attaches
 * swipe handling, schedules a reward ad and loads a banner. A swipe removes the item from both
 * lists and then refreshes or cancels the summary notification. EvbAddListNoti events replace the
 * list's contents later on, and onDestroy removes the observer. The clean button hands the
 * clear-all work to CleanAllAnimListener.
 */
package com.welnoren.phone.security.ui.screen.notification_clean

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityCleanNotificationBinding
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.welnoren.phone.security.listener.observerpartener.ObserverInterface
import com.welnoren.phone.security.listener.observerpartener.ObserverUtils
import com.welnoren.phone.security.listener.observerpartener.eventmodel.EvbAddListNoti
import com.welnoren.phone.security.model.NotifiModel
import com.welnoren.phone.security.service.NotificationListener
import com.welnoren.phone.security.service.NotificationUtil
import com.welnoren.phone.security.ui.adapter.AdapterNotificationClean
import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.PreferenceUtils
import com.welnoren.phone.security.utils.SystemUtil
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.phone.safe.security.R
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

class ActNotifiClean : BaseFragment<ActivityCleanNotificationBinding>(), ObserverInterface<Any> {
    companion object {
        /** Ad placement of the reward interstitial shown once the list is filled. */
        const val ADS_BACK = "act_clean_notification_back"
    }

    /**
     * The adapter holds this same list instance, so every in-place change here must be followed by
     * a notify call on the adapter.
     */
    val lstNotifi: MutableList<NotifiModel> = java.util.ArrayList<NotifiModel>()
    var mAdapterNotificationClean: AdapterNotificationClean? = null
    override fun getContentViewResId(): Int {
        return R.layout.activity_clean_notification
    }

    override fun initViews() {
        // The shared observer hub is created on demand, so registration always has an instance to
        // register with.
        if (ObserverUtils.instance == null) {
            ObserverUtils.instance =
                ObserverUtils()
        }
        val instance: ObserverUtils<Any>? = ObserverUtils.instance
        instance?.registerObserver(this)
        mBinding?.cleanNotifyHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.cleanNotifyHeader?.tvToolbar?.text = getStringRes(R.string.notification_manager)
        mBinding?.cleanNotifyHeader?.idMenuToolbar?.visibility = View.VISIBLE
        mBinding?.cleanNotifyHeader?.imBackToolbar?.setOnClickListener {
            popBackStackImmediate(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        // The boolean is built from the do-not-disturb state and the saved on/off preference,
        // which defaults to false.
        mBinding?.cleanNotifyHeader?.idMenuToolbar?.setOnClickListener { view: View? ->
            checkSystemWritePermission(
                SystemUtil.checkDNDDoing() && PreferenceUtils.getInstance(null).getBoolean(
                    Config.SHARE_PRE_MODE_ON_OFF_NOTIFICATION, false
                )
            )
        }

        if (mBinding != null) {
            // The clean button stays disabled until the loaded list proves non-empty.
            mBinding!!.cleanNotifyTvClean.setEnabled(false)
        }

        mAdapterNotificationClean = lstNotifi?.let { AdapterNotificationClean(it) }
        mBinding?.cleanNotifyRcvNotification?.adapter = mAdapterNotificationClean
        mAdapterNotificationClean?.mItemClickListener = object :
            AdapterNotificationClean.ItemClickListener {
            override fun ItemClickSeleted(mNotifiModel: NotifiModel?) {
                // A notification without a content intent makes the tap do nothing.
                val contentIntent: PendingIntent =
                    mNotifiModel?.barNotification?.notification?.contentIntent ?: return
                // This fill-in intent is merged into the pending intent when it is sent, so the
                // new-task flag applies when it is started from a non-activity context.
                val mIntent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    contentIntent.send(getActivity(), 0, mIntent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        val callback: ItemTouchHelper.Callback =
            object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // The same index is applied to both lists, which matches only while both hold
                    // the same items in the same order.
                    val itemIndex = viewHolder.adapterPosition
                    lstNotifi.removeAt(itemIndex)
                    mAdapterNotificationClean?.notifyItemRemoved(itemIndex)
                    if (NotificationListener.instance != null) {
                        try {
                            // The listener's list is shortened only when it is long enough. For
                            // example, with 2 items there and index 2 swiped, it is left
                            // unchanged. A null list makes the !! throw, and the empty catch below
                            // swallows that.
                            if (NotificationListener.instance?.mListCleanNotify?.size!! > itemIndex) {
                                NotificationListener.instance?.mListCleanNotify?.removeAt(itemIndex)
                            }
                            // If items remain and do-not-disturb cleaning is active, the summary
                            // is reposted from the first remaining notification with the new
                            // count; otherwise it is cancelled.
                            if (NotificationListener.instance?.mListCleanNotify?.size != 0
                                && SystemUtil.checkDNDDoing()
                            ) {
                                NotificationListener.instance?.mListCleanNotify?.get(0)?.barNotification?.let { sbn ->
                                    NotificationUtil.getInstance().postNotificationSpam(
                                        sbn,
                                        NotificationListener.instance?.mListCleanNotify?.size!!
                                    )
                                }
                            } else {
                                NotificationUtil.getInstance().cancelNotificationClean(10002)
                            }
                        } catch (e: java.lang.Exception) {
                        }
                    }
                    // Removing the last item reveals the empty-state view.
                    if (lstNotifi.size == 0) {
                        (mBinding?.cleanNotifyLlEmpty?.zza as LinearLayout?)?.visibility = View.VISIBLE
                    }
                }
            }
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(mBinding?.cleanNotifyRcvNotification)
        // When the listener service has no instance, the list stays empty and the clean button
        // stays disabled.
        if (NotificationListener.instance != null) {
            val lstNotifiAll: List<NotifiModel>? =
                NotificationListener.instance?.mListCleanNotify
            if (lstNotifiAll != null) {
                // The items are copied once, so later changes in the listener only reach this
                // screen through EvbAddListNoti events.
                lstNotifi?.addAll(lstNotifiAll)
                mBinding?.cleanNotifyTvClean?.setEnabled(!lstNotifiAll.isEmpty())
                // An empty list shows a one-time highlight on the menu icon that points the user
                // to the settings.
                if (lstNotifi.isEmpty()) {
                    val activity: Activity? = getActivity()
                    val view = mBinding?.cleanNotifyHeader?.idMenuToolbar
                    val title = getStringRes(R.string.manage_and_hide)
                    val tapTarget = TapTarget.forView(view, title, null)
                    tapTarget.outerCircleColor(R.color.color_blue)
                        .outerCircleAlpha(1f)
                        .targetCircleColor(R.color.white)
                        .titleTextSize(20)
                        .titleTextColor(R.color.white)
                        .descriptionTextSize(10)
                        .descriptionTextColor(R.color.red)
                        .textColor(R.color.white)
                        .textTypeface(Typeface.SANS_SERIF)
                        .dimColor(R.color.black)
                        .drawShadow(true)
                        .tintTarget(true)
                        .transparentTarget(false)
                        .targetRadius(20)
                    val listener: TapTargetView.Listener = object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView) {
                            // Tapping the highlighted target closes the overlay.
                            view.dismiss(true)
                        }
                    }
                    TapTargetView.showFor(activity, tapTarget, listener)
                }
            }
            mAdapterNotificationClean?.notifyDataSetChanged()
            // The reward interstitial is delayed by 500 ms on the thread that created the Handler.
            Handler().postDelayed(Runnable {
                ConfigAds.getInstance().handleShowRewardIntersAds(ADS_BACK, null)
            }, 500)
        }
        // The banner needs a live activity. If it fails to load, its container is hidden so no
        // blank space remains.
        val activity: FragmentActivity? = getActivity()
        if (activity != null) {
            ConfigAds.getInstance()
                .handleShowBannerAdsType(activity, mBinding?.actResultNativeBanner as? ViewGroup,
                    "act_result_clean_notification_native", callbackFail = {
                    mBinding?.actResultNativeBanner?.visibility = View.GONE
                })
        }
        // The button is disabled first so a second tap cannot start another clear-all before the
        // result screen opens.
        mBinding?.cleanNotifyTvClean?.setOnClickListener(View.OnClickListener { v ->
            v.isEnabled = false
            lstNotifi.clear()
            mAdapterNotificationClean?.notifyDataSetChanged()
            val cleanListener: AnimListenerHome = CleanAllAnimListener(this@ActNotifiClean)
            // No clean-animation screen exists in the app, so the listener's end step runs at once.
            cleanListener.onStop()
        })
    }

    /**
     * The toolbar menu opens the notification-clean settings; isModeOn (do-not-disturb cleaning on)
     * is read again by that screen itself.
     */
    private fun checkSystemWritePermission(isModeOn: Boolean) {
        // The settings screen is pushed onto this fragment's stack and tagged with its class name.
        pushScreenWithAnimate(ActNotifiCleanSetting.newInstance(), ActNotifiCleanSetting::class.java.name)
    }

    override fun initHeaderView(): View? {
        return mBinding?.cleanNotifyHeader?.getRoot()
    }

    override fun initActions() {}
    /**
     * The event replaces the list rather than appending to it; any other event type is ignored.
     */
    override fun notifyAction(action: Any) {
        if (action is EvbAddListNoti) {
            val lstTmp = action.lst
            lstNotifi.clear()
            lstNotifi.addAll(lstTmp)
            mBinding?.cleanNotifyTvClean?.setEnabled(!lstTmp.isEmpty())
            if (mAdapterNotificationClean != null) mAdapterNotificationClean?.notifyDataSetChanged()
        }
    }

    override fun initData() {}
    override fun onDestroy() {
        super.onDestroy()
        // The same on-demand creation as in initViews keeps the removal call from working on a
        // missing hub.
        if (ObserverUtils.instance == null) {
            ObserverUtils.instance =
                ObserverUtils()
        }
        val instance: ObserverUtils<Any>? = ObserverUtils.instance
        instance?.removeObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The menu icon is shown again on resume because the clear-all step hides it.
        mBinding?.cleanNotifyHeader?.idMenuToolbar?.setVisibility(View.VISIBLE)
    }

    /**
     * The back key takes the same pop as the toolbar arrow; returning true reports the press as
     * handled.
     */
    override fun handleOnBackPress(): Boolean {
        popBackStackImmediate(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        return true
    }
}
