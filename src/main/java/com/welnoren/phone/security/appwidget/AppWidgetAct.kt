/*
 * A fragment screen offers buttons that put home-screen widgets for memory, clean, CPU and battery
 * on the launcher. When its views are set up it sets a preference flag, shows a description
 * dialog, requests full-screen, native and banner ads under the "ac_app_widget" placement, fills
 * in the toolbar and then wires the buttons. The memory, clean and battery buttons log two
 * tracking events each. On Android O and later they ask the launcher to pin the matching widget
 * provider, and on older versions they show the description dialog instead.
 */
package com.welnoren.phone.security.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.BaseFragmentClickListener
import com.welnoren.phone.security.databinding.ActivityWidgetBinding
import com.welnoren.phone.security.dialog.DialogDescription
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.AdsLayoutType
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

class AppWidgetAct : BaseFragment<ActivityWidgetBinding>() {

    /**
     * The base class inflates this layout, and mBinding is read from it later.
     */
    override fun getContentViewResId(): Int {
        return R.layout.activity_widget
    }

    /**
     * This returns null while mBinding is null, so the base class receives no header in that case.
     */
    override fun initHeaderView(): View? {
        return mBinding?.actWidgetHeader?.root
    }

    /**
     * Each lookup goes through view?, so calling this before the view exists attaches no
     * listeners.
     */
    override fun initActions() {
        view?.findViewById<TextView>(R.id.actWidget_addMemory)?.setOnClickListener {
            TrackingManager.trackingFlowApp(context, Pair("action_name", "act_widget_click_add_memory"))
            TrackingManager.trackingAllApp(context, TrackingEventName.WIDGET, Pair("function_name", "act_widget_click_add_memory"), Pair("action_name", "click_add"))
            // isRequestPinAppWidgetSupported and requestPinAppWidget exist only from API 26, so
            // older devices take the dialog branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mAppWidgetManager = AppWidgetManager.getInstance(activity)
                // The component is null when the fragment has no activity, and then the pin
                // request below is skipped without any message.
                val componentName: ComponentName? = if (activity != null) ComponentName(activity as Context, MyAppWidgetProvider::class.java) else null

                // A launcher that cannot pin widgets gets no request and no fallback dialog, yet
                // the flag below is still set.
                if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                    // This is the callback the system sends if pinning succeeds. Android 12 and
                    // later require a mutability flag, which is why FLAG_IMMUTABLE is included.
                    val pendingIntent = PendingIntent.getBroadcast(activity, 0, Intent(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    if (componentName != null) {
                        // Null extras means no configuration bundle is passed, and the system
                        // shows its own confirmation to the user.
                        mAppWidgetManager.requestPinAppWidget(componentName, null, pendingIntent)
                    }
                }
            } else {
                activity?.supportFragmentManager?.let {
                    DialogDescription().show(it, DialogDescription::class.java.name)
                }
            }
            // The flag is written whatever the outcome, so it records a tap rather than an
            // actually placed widget.
            PreferenceUtils.getInstance(null).putBoolean("KEY_HAS_ADD_WIDGET", true)
        }

        // This follows the same branches as the memory button but targets CleanWidgetProvider.
        view?.findViewById<TextView>(R.id.actWidget_addClean)?.setOnClickListener {
            TrackingManager.trackingFlowApp(context, Pair("action_name", "act_widget_click_add_clean"))
            TrackingManager.trackingAllApp(context, TrackingEventName.WIDGET, Pair("function_name", "act_widget_click_add_clean"), Pair("action_name", "click_add"))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mAppWidgetManager = AppWidgetManager.getInstance(activity)
                // As above, this stays null when the fragment is detached.
                val componentName: ComponentName? = if (activity != null) ComponentName(
                    activity as Context,
                    CleanWidgetProvider::class.java
                ) else null

                if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                    val pendingIntent = PendingIntent.getBroadcast(
                        activity,
                        0,
                        Intent(),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    if (componentName != null) {
                        mAppWidgetManager.requestPinAppWidget(componentName, null, pendingIntent)
                    }
                }
            } else {
                activity?.supportFragmentManager?.let {
                    DialogDescription().show(it, DialogDescription::class.java.name)
                }
            }
            PreferenceUtils.getInstance(null).putBoolean("KEY_HAS_ADD_WIDGET", true)
        }
        // Same flow as the memory widget, but it pins CPUWidgetProvider.
        view?.findViewById<TextView>(R.id.actWidget_addCpu)?.setOnClickListener(BaseFragmentClickListener(this))
        // This is the same flow for BatteryWidgetProvider; its tracking name is
        // "act_widget_add_battery", without "click".
        view?.findViewById<TextView>(R.id.actWidget_addBattery)?.setOnClickListener {
            TrackingManager.trackingFlowApp(context, Pair("action_name", "act_widget_add_battery"))
            TrackingManager.trackingAllApp(context, TrackingEventName.WIDGET, Pair("function_name", "act_widget_add_battery"), Pair("action_name", "click_add"))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mAppWidgetManager = AppWidgetManager.getInstance(activity)
                val componentName: ComponentName? = if (activity != null) ComponentName(activity as Context, BatteryWidgetProvider::class.java) else null

                if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                    val pendingIntent = PendingIntent.getBroadcast(activity, 0, Intent(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    if (componentName != null) {
                        mAppWidgetManager.requestPinAppWidget(componentName, null, pendingIntent)
                    }
                }
            } else {
                activity?.supportFragmentManager?.let {
                    DialogDescription().show(it, DialogDescription::class.java.name)
                }
            }
            PreferenceUtils.getInstance(null).putBoolean("KEY_HAS_ADD_WIDGET", true)
        }
    }

    override fun initData() {
    }

    override fun initViews() {
        // The header colour is set to white here and changed again by changeHeaderColorTxt before
        // the ads are loaded.
        changeHeaderColorWhite()
        // The flag is set as soon as the screen opens, before any button is pressed.
        PreferenceUtils.getInstance(null).putBoolean("KEY_HAS_ADD_WIDGET", true)
        // The description dialog appears on every entry to this screen, not only on older Android
        // versions.
        activity?.supportFragmentManager?.let {
            DialogDescription().show(it, DialogDescription::class.java.name)
        }

        activity?.let {
            // A full-screen ad is requested under the "ac_app_widget" placement whenever an
            // activity is attached.
            ConfigAds.getInstance().loadFullAds(it, "ac_app_widget")
        }

        changeHeaderColorTxt()
        activity?.run {
            // If the native ad fails, both its container and the divider line are hidden so no
            // empty gap remains.
            ConfigAds.getInstance().loadNativeAds(
                this,
                view?.findViewById<View>(R.id.actWidget_nativeAds) as ViewGroup,
                "ac_app_widget",
                "ac_app_widget",
                layoutType = AdsLayoutType.ROUND_ALL_LAYOUT,
                callbackFail = {
                    view?.findViewById<View>(R.id.actWidget_nativeAds)?.isVisible = false
                    view?.findViewById<View>(R.id.viewLine)?.isVisible = false
                },
                null
            )

            // The banner container uses a safe cast, so a missing view is passed on as null. On
            // failure the container is hidden.
            ConfigAds.getInstance().handleShowBannerAdsType(
                this,
                view?.findViewById<View>(R.id.actWidget_adsBanner) as? ViewGroup,
                "ac_app_widget",
                callbackFail = { view?.findViewById<View>(R.id.actWidget_adsBanner)?.isVisible = false }
            )
            // The title is found through the header view, while the back icon just below uses the
            // binding.
            view?.findViewById<View>(R.id.actWidget_header)?.findViewById<TextView>(R.id.tv_toolbar)?.text = getStringRes(R.string.text_widget)
            mBinding?.actWidgetHeader?.imBackToolbar?.isVisible = true
            // The back button pops this fragment from the back stack rather than finishing the
            // activity.
            mBinding?.actWidgetHeader?.imBackToolbar?.setOnClickListener { popBackStack() }
        }

        // Buttons are wired only after the ads and header have been set up.
        initActions()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
