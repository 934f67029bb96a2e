/*
 * Runs the smart charger screen. A stored first-open flag decides whether the splash panel or the
 * settings content shows first, and a banner ad is placed on the screen. The charging-finish
 * switch and four recharger switches are restored from shared preferences, and each status label
 * is tinted blue or grey to match its switch. Each switch is then given a checked-change listener
 * object. Preferences come from the PreferenceUtils singleton and are read again on each access.
 * The splash's turn-on button hands off to SmartChargerSplashHider, which reaches back into this
 * fragment's binding and header to reveal the content.
 */
package com.welnoren.phone.security.ui.screen.smart_charger

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.welnoren.phone.security.base.visible
import com.welnoren.phone.security.base.gone
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivitySmartChargerBinding
import com.welnoren.phone.security.ui.lock.activities.main.FmSmartChargerCheckedListener
import com.welnoren.phone.security.ui.screen.autoclean.AutoCleanCheckedChangeListener
import com.welnoren.phone.security.ui.screen.setting.SettingFragmentCheckedListener
import com.welnoren.phone.security.utils.PreferenceUtils
import com.bumptech.glide.Glide
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.dialogs.BaseAdsDialogUpdateAppClickListener
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import kotlinx.android.synthetic.main.activity_smart_charger.*
import kotlin.Pair

class FmSmartCharger : BaseFragment<ActivitySmartChargerBinding>() {
    override fun getContentViewResId(): Int = R.layout.activity_smart_charger

    /**
     * Every binding access is a safe call, so this returns null while the binding is unset.
     */
    override fun initHeaderView(): View? = mBinding?.smartChargerToolbar?.root

    override fun initViews() {
        mBinding?.smartChargerToolbar?.imBackToolbar?.visibility = View.VISIBLE
        // A View holds one click listener, so this back handler stays only if it runs after the
        // one set in initActions.
        mBinding?.smartChargerToolbar?.imBackToolbar?.setOnClickListener {
            activity?.onBackPressed()
        }
        mBinding?.smartChargerToolbar?.idMenuToolbar?.visibility = View.GONE
        TrackingManager.trackingFlowApp(
            activity,
            Pair(
                "action_name",
                "open_smart_charger"
            )
        )
        mBinding?.smartChargerToolbar?.tvToolbar?.text = getStringRes(R.string.fast_charge)
        TrackingManager.trackingFlowApp(
            this@FmSmartCharger.activity,
            Pair(
                "action_name",
                "open_smart_charger"
            )
        )
        // First visit shows the splash, later visits go straight to the settings
        when (PreferenceUtils.getInstance(null).preferences?.getBoolean("first open function8", true) ?: true) {
            true -> {
                mBinding?.smartChargerLayoutPadding?.visibility = View.VISIBLE
                // The content stays hidden until the splash's turn-on button runs
                // SmartChargerSplashHider, which makes it visible.
                mBinding?.smartChargerLlContent?.gone()
                changeHeaderColorTxt()
            }

            else -> {
                mBinding?.smartChargerLlContent?.visible()
                mBinding?.smartChargerLayoutPadding?.gone()
                changeHeaderColorTxt()
            }
        }

        activity?.let {
            // The placement "ac_smart_charge" is shared with the reload in onResume; when the ad
            // fails, the banner container is hidden so no empty slot remains.
            ConfigAds.getInstance().handleShowBannerAdsType(
                it,
                mBinding?.smartChargerAdsBanner as? ViewGroup,
                "ac_smart_charge",
                callbackFail = {
                    mBinding?.smartChargerAdsBanner?.visibility = View.GONE
                }
            )
            mBinding?.smartChargerSplashCharger?.imbgSplashCharger?.let {
                // Glide is bound to this fragment, so the image request follows the fragment's
                // lifecycle.
                Glide.with(this).load(R.drawable.bg_fastcharge_splash).into(it)
            }

        }

    }

    override fun initData() {
        // The flag is written before any read below, and apply updates the in-memory preferences
        // at once, so later reads of this key in this method return true.
        PreferenceUtils.getInstance(null).preferences?.edit()?.putBoolean("on off smart charger",true)?.apply()
        mBinding?.smartChargerContentSmartCharger?.swChargingFinish?.run {
            // This switch defaults to on when its key was never written, unlike the four recharger
            // switches, which default to off.
            isChecked = PreferenceUtils.getInstance(null).preferences?.getBoolean("turn on notifi battery full", true) ?: true
        }
        mBinding?.smartChargerContentSmartCharger?.swWifi?.run {
            // Comparing with true turns a null result, when there is no preferences object, into
            // false.
            isChecked = PreferenceUtils.getInstance(null).preferences?.getBoolean("recharger wifi", false)==true
        }
        activity?.let {
            // The wifi switch is restored from "recharger wifi" just above, so this tint follows
            // the stored value; the block further down repaints it from "recharger wifi".
            mBinding?.smartChargerContentSmartCharger?.tvStatusWifi?.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (mBinding?.smartChargerContentSmartCharger?.swWifi?.isChecked() == true) R.color.color_blue else R.color.color_txt4
                )
            )
        }
        // Each block below restores one switch and then tints its label from the switch's checked
        // state; a null activity skips the tint but not the restore.
        mBinding?.smartChargerContentSmartCharger?.swBrightness?.run {
            isChecked = PreferenceUtils.getInstance(null).preferences?.getBoolean("recharger brightness", false)==true
        }
        activity?.let {
            val open=mBinding?.smartChargerContentSmartCharger?.swBrightness?.isChecked() ?: false
            val color=if(open) R.color.color_blue else R.color.color_txt4
            mBinding?.smartChargerContentSmartCharger?.tvStatusBrightness?.setTextColor(
                ContextCompat.getColor(
                    it,
                    color)
            )
        }
        mBinding?.smartChargerContentSmartCharger?.swBluetooth?.run {
            isChecked = PreferenceUtils.getInstance(null).preferences?.getBoolean("recharger bluetooth", false)==true
        }
        activity?.let {
            val open=mBinding?.smartChargerContentSmartCharger?.swBluetooth?.isChecked() ?: false
            val color=if(open) R.color.color_blue else R.color.color_txt4
            mBinding?.smartChargerContentSmartCharger?.tvStatusBluetooth?.setTextColor(
                ContextCompat.getColor(
                    it,
                    color)
            )
        }
        mBinding?.smartChargerContentSmartCharger?.swSynchronized?.run {
            isChecked = PreferenceUtils.getInstance(null).preferences?.getBoolean("recharger syncchonized", false)==true
        }
        activity?.let {
            val open=mBinding?.smartChargerContentSmartCharger?.swSynchronized?.isChecked() ?: false
            val color=if(open) R.color.color_blue else R.color.color_txt4
            mBinding?.smartChargerContentSmartCharger?.tvStatusSync?.setTextColor(
                ContextCompat.getColor(
                    it,
                    color)
            )
        }


        // The settings row is made fully opaque and all four recharger switches are enabled. The
        // labels are repainted from the same keys the switches were restored from, so the colours
        // agree with the tints above.
        if(PreferenceUtils.getInstance(null).preferences?.getBoolean("on off smart charger",false)==true){
            mBinding?.smartChargerContentSmartCharger?.llSettingCharger?.isEnabled = true
            mBinding?.smartChargerContentSmartCharger?.llSettingCharger?.alpha=1.0f
            mBinding?.smartChargerContentSmartCharger?.swWifi?.isEnabled=true
            mBinding?.smartChargerContentSmartCharger?.swBrightness?.isEnabled=true
            mBinding?.smartChargerContentSmartCharger?.swBluetooth?.isEnabled=true
            mBinding?.smartChargerContentSmartCharger?.swSynchronized?.isEnabled=true

            setTextStatusColor(mBinding?.smartChargerContentSmartCharger?.tvStatusWifi, PreferenceUtils.getInstance(null).preferences?.getBoolean("recharger wifi", false)==true)
            setTextStatusColor(mBinding?.smartChargerContentSmartCharger?.tvStatusBrightness, PreferenceUtils.getInstance(null).preferences?.getBoolean("recharger brightness", false)==true)
            setTextStatusColor(mBinding?.smartChargerContentSmartCharger?.tvStatusBluetooth, PreferenceUtils.getInstance(null).preferences?.getBoolean("recharger bluetooth", false)==true)
            setTextStatusColor(mBinding?.smartChargerContentSmartCharger?.tvStatusSync, PreferenceUtils.getInstance(null).preferences?.getBoolean("recharger syncchonized", false)==true)
        }


        if(PreferenceUtils.getInstance(null).preferences?.getBoolean("on off smart charger",false)==true){
            // Logs a SMART_CHARGE start event whose action_name reports the smart charger flag's
            // state.
            TrackingManager.trackingAllApp(
                context,
                TrackingEventName.SMART_CHARGE,
                Pair("action_type", "start"),
                Pair("action_type", "start"),
                Pair("action_name", "turn_on")
            )
        }else{
            TrackingManager.trackingAllApp(
                context,
                TrackingEventName.SMART_CHARGE,
                Pair("action_type", "start"),
                Pair("action_type", "start"),
                Pair("action_name", "turn_off")
            )
        }
    }

    override fun initActions() {
        // Views here are found through synthetic lookups rather than the binding. The turn-on text
        // runs the hider only while a context is attached, and the Boolean passed to it is not
        // read.
        smartCharger_splashCharger?.let {
            it.findViewById<TextView>(R.id.smartCharger_tv_turn_on)
                ?.setOnClickListener {
                    this.context?.run {
                        SmartChargerSplashHider(this@FmSmartCharger).invoke(true)
                    }
                }
        }
        // A View holds one click listener, so this replaces the back handler set in initViews when
        // it runs later.
        mBinding?.smartChargerToolbar?.imBackToolbar?.setOnClickListener(BaseAdsDialogUpdateAppClickListener(this))
        smartCharger_contentSmartCharger?.let {
            // The charging-finish switch and swBluetooth share AutoCleanCheckedChangeListener,
            // told apart by 1 and 2; swWifi and swSynchronized do the same with
            // SettingFragmentCheckedListener.
            it.findViewById<SwitchCompat?>(R.id.sw_charging_finish)?.setOnCheckedChangeListener(AutoCleanCheckedChangeListener(this, 1))
        }

        // Switch states restored before these listeners are attached do not fire them.
        mBinding?.smartChargerContentSmartCharger?.swWifi?.setOnCheckedChangeListener(SettingFragmentCheckedListener(this, 1))
        mBinding?.smartChargerContentSmartCharger?.swBrightness?.setOnCheckedChangeListener(FmSmartChargerCheckedListener(this))
        mBinding?.smartChargerContentSmartCharger?.swBluetooth?.setOnCheckedChangeListener(
            AutoCleanCheckedChangeListener(
                this,
                2
            )
        )
        mBinding?.smartChargerContentSmartCharger?.swSynchronized?.setOnCheckedChangeListener(
            SettingFragmentCheckedListener(
                this,
                2
            )
        )

    }
    override fun onResume() {
        super.onResume()
        activity?.let {
            // Reloads the banner with the same placement and failure handling as initViews each
            // time the fragment resumes.
            ConfigAds.getInstance().reloadIronBanner(
                it,
                smartCharger_ads_banner as? ViewGroup,
                "ac_smart_charge",
                callbackFail = {
                    mBinding?.smartChargerAdsBanner?.visibility = View.GONE
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Applies the same blue-or-grey rule as the inline tints in initData, but through the base
     * class's getColorRes, so it needs no activity reference; a null TextView is ignored.
     */
    fun setTextStatusColor(
        textview: TextView?,
        check: Boolean
    ) {
        textview?.setTextColor(
            if (check) getColorRes(R.color.color_blue) else getColorRes(
                R.color.color_txt4
            )
        )

    }
}
