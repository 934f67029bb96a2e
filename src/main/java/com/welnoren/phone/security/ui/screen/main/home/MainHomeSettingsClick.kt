/*
 * Dispatches clicks from home screen settings and feature shortcuts by the classId fixed at
 * construction. Id 0 pushes a fresh settings screen, ids 1 and 2 select app lock and junk files,
 * and any other id logs a phone booster start from home_screen_bg before running the phone boost
 * click.
 */
package com.welnoren.phone.security.ui.screen.main.home

import android.os.Bundle
import android.view.View
import com.welnoren.phone.security.ui.screen.setting.SettingFragment
import com.welnoren.phone.security.utils.Config
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager

class MainHomeSettingsClick(private val fragment: MainHomeFragment, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                // The new settings fragment gets an empty arguments bundle and is pushed with its
                // class name as the second argument.
                val bundle = Bundle()
                val nextFragment = SettingFragment()
                nextFragment.arguments = bundle
                fragment.pushScreen(nextFragment, SettingFragment::class.java.name)
            }
            1 -> {
                fragment.itemSelected(Config.FUNCTION.APP_LOCK)
            }
            2 -> {
                fragment.itemSelected(Config.FUNCTION.JUNK_FILES)
            }
            else -> {
                TrackingManager.trackingAllApp(fragment.context, TrackingEventName.MAIN_FUNCTION,
                        "action_type" to "start", "from" to "home_screen_bg", "function" to "phone_booster")
                fragment.clickPhoneBoost()
            }
        }
    }
}
