/*
 * Acts as a (Boolean) -> Unit callback that dismisses the splash on a FmSmartCharger and reveals
 * its settings; the Boolean is ignored.
 */
package com.welnoren.phone.security.ui.screen.smart_charger

import android.view.View
import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.phone.safe.security.R
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.android.synthetic.main.activity_smart_charger.*

class SmartChargerSplashHider(val charger: FmSmartCharger) : ((Boolean) -> Unit) {
    private  fun onIsCanWriteSetting() {
        charger.changeHeaderBackground(R.color.color_main)
        charger.changeHeaderColorTxt()
        charger.smartCharger_splashCharger?.run {
            // The splash fades up over 1000 ms and becomes GONE only when the animation ends,
            // while the content shows at once, so both are briefly visible.
            YoYo.with(Techniques.FadeOutUp).duration(1000).onEnd {
                charger.smartCharger_splashCharger?.visibility = View.GONE
            }.playOn(this)
        }
        charger.mBinding?.smartChargerLlContent?.visibility = View.VISIBLE
        PreferenceUtils.getInstance(null).setFirstUsedFunction(
            Config.FUNCTION.SMART_CHARGE
        )
        // Setting this switch fires its checked-change listener when the state changes.
        charger.mBinding?.smartChargerContentSmartCharger?.swChargingFinish?.isChecked=true


    }

    override fun invoke(p1: Boolean) {
        return onIsCanWriteSetting()
    }

}
