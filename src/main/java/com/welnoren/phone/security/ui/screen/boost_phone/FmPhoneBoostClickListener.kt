/*
 * Handles clicks on the boost screen, with classId picking the behaviour: 0 routes to
 * FmPhoneBoost's back handling, and any other value checks whether any app is selected. With a
 * selection it logs the click, marks the animation as running and launches the kill coroutine on
 * the fragment's lifecycle scope. Without a selection it shows a toast instead.
 */
package com.welnoren.phone.security.ui.screen.boost_phone

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FmPhoneBoostClickListener(
    private val boost: FmPhoneBoost,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                boost.handleOnBackPress()
            }

            else -> {
                var isSelect = false
                boost.lstApp.forEach {
                    if (it.isChecked) {
                        isSelect = true
                        // return@forEach only skips to the next item and does not stop the loop;
                        // the result is the same because the flag is only ever set to true.
                        return@forEach
                    }

                }
                if (isSelect) {
                    TrackingManager.trackingFlowApp(
                        boost.context,
                        Pair("action_name", "click_phone_boost"),
                    )

                    boost.anmationRunning = true
                    // The job is stored in the fragment, so its onDestroy cancels it.
                    boost.mTaskStopTask = boost.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = { boost.runkillApp(true) }
                    )
                } else {
                    Toast.makeText(
                        boost.context,
                        boost.getStringRes(R.string.empty_item_select),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
