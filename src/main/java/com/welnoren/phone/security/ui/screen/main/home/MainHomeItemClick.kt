/*
 * Handles taps on several home screen items, choosing the action by the classId fixed at
 * construction: toggling quick boost, opening the premium screen, a coming-soon toast, opening
 * security, or selecting the CPU cooler.
 */
package com.welnoren.phone.security.ui.screen.main.home

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.welnoren.phone.security.ui.screen.premium.PremiumActivity
import com.welnoren.phone.security.utils.Config
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.ralrobex.phone.safe.security.R

class MainHomeItemClick(private val fragment: MainHomeFragment, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                // mByClick is set before the switch flips, so it is already true when the checked
                // state changes; with no binding, nothing is flipped.
                fragment.mByClick = true
                fragment.mBinding?.fmSettingQuickBoost?.isChecked = !(fragment.mBinding?.fmSettingQuickBoost?.isChecked
                        ?: false)
            }
            1 -> {
                // Opens the premium screen only when the stored purchase flag is false (a missing
                // flag counts as false) and the fragment has an activity.
                if (!BaseAdsPreferences.getInstance().getBoolean("KEY_APP_PURCHASE", false) && fragment.activity != null) {
                    fragment.activity?.let {
                        it.startActivity(Intent(it, PremiumActivity::class.java))
                        it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                }
            }
            2 -> {
                Toast.makeText(fragment.context, "Coming soon", Toast.LENGTH_LONG).show()
            }
            3 -> {
                // Logs a phone_booster start event tagged home_screen_txt, then opens the security
                // function with false as the second argument.
                TrackingManager.trackingAllApp(fragment.context, TrackingEventName.MAIN_FUNCTION,
                        "action_type" to "start", "from" to "home_screen_txt", "function" to "phone_booster")
                fragment.openScreenFunction(Config.FUNCTION.SECURITY, false)
            }
            else -> {
                fragment.itemSelected(Config.FUNCTION.CPU_COOLER)
            }
        }
    }
}
