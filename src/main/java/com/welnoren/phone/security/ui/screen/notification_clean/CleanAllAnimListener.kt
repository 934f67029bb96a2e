/*
 * Runs the clear-all step for ActNotifiClean: it empties the listener's notification list, cancels
 * the summary notification and then opens the result screen.
 */
package com.welnoren.phone.security.ui.screen.notification_clean

import android.view.View
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.welnoren.phone.security.service.NotificationListener
import com.welnoren.phone.security.service.NotificationUtil
import com.welnoren.phone.security.utils.Config

class CleanAllAnimListener(private val actRescue: ActNotifiClean) : AnimListenerHome {
    override fun onStop() {
        if (NotificationListener.instance != null) {
            if (NotificationListener.instance != null) {
                NotificationListener.instance?.mListCleanNotify?.clear()
                NotificationUtil.getInstance().cancelNotificationClean(10002)
            }
        }
        // The menu is hidden here and shown again in the fragment's onResume.
        actRescue.mBinding?.cleanNotifyHeader?.idMenuToolbar?.visibility = View.GONE
        actRescue.openScreenResult(Config.FUNCTION.NOTIFICATION_MANAGER)
    }

    override fun onRepeatCount() {}
}
