/*
 * Routes clicks on home screen function entries to the fragment, choosing the action by the
 * classId fixed at construction. Ids 0 and 1 select the widget and notification manager functions,
 * id 2 logs a phone booster start event and runs the phone boost click, and any other id selects
 * power saving.
 */
package com.welnoren.phone.security.ui.screen.main.home

import android.view.View
import com.welnoren.phone.security.utils.Config
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager

class MainHomeFunctionClick(private val fragment: MainHomeFragment, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                fragment.itemSelected(Config.FUNCTION.WIDGET)
            }
            1 -> {
                fragment.itemSelected(Config.FUNCTION.NOTIFICATION_MANAGER)
            }
            2 -> {
                TrackingManager.trackingAllApp(fragment.context, TrackingEventName.MAIN_FUNCTION,
                        "action_type" to "start", "from" to "home_screen_ct", "function" to "phone_booster")
                fragment.clickPhoneBoost()
            }
            else -> {
                fragment.itemSelected(Config.FUNCTION.POWER_SAVING)
            }
        }
    }
}
