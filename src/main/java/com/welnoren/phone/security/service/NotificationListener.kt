package com.welnoren.phone.security.service

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.welnoren.phone.security.listener.observerpartener.ObserverUtils
import com.welnoren.phone.security.listener.observerpartener.eventmodel.EvbAddListNoti
import com.welnoren.phone.security.model.NotifiModel
import com.welnoren.phone.security.utils.PreferenceUtils
import com.welnoren.phone.security.utils.SystemUtil

/**
 * Notification cleaner. While cleaning is on, notifications of the apps picked in
 * ActNotifiCleanSetting are taken off the status bar and kept in mListCleanNotify; one summary
 * notification (id 10002) stands for all of them, and ActNotifiClean lists and clears them.
 */
class NotificationListener : NotificationListenerService() {

    /** The collected notifications, newest first; ActNotifiClean removes entries by index. */
    val mListCleanNotify: MutableList<NotifiModel> = ArrayList()

    override fun onListenerConnected() {
        super.onListenerConnected()
        instance = this
        loadCurrentNotify()
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        // Cleared only while it still points at this service, so an older service's teardown can't
        // wipe a newer one.
        if (instance === this) instance = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (instance === this) instance = null
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // The summary is reposted only when this notification was taken into the list.
        if (collect(sbn)) showSummary()
    }

    /** Collects every notification now on the status bar that belongs to a picked app. */
    fun loadCurrentNotify() {
        // With cleaning off, the summary is also removed, so an old count doesn't stay on the
        // status bar.
        if (!PreferenceUtils.getInstance(null).isTurnOnCleanNotification()) {
            NotificationUtil.getInstance().cancelNotificationClean(10002)
            return
        }
        // If reading the active notifications throws, the load ends and nothing is collected.
        val active = try {
            activeNotifications
        } catch (e: Exception) {
            null
        } ?: return
        var added = false
        for (sbn in active) {
            if (collect(sbn)) added = true
        }
        // Also refreshes when nothing new came in but earlier entries exist, so observers still
        // get the current list.
        if (added || mListCleanNotify.isNotEmpty()) showSummary()
    }

    /** Takes one notification into the list when cleaning is on and its app is picked. */
    private fun collect(sbn: StatusBarNotification): Boolean {
        // The app's own notifications, including the summary, are never collected. Non-clearable
        // ones stay on the status bar.
        if (sbn.packageName == packageName || !sbn.isClearable) return false
        val preferences = PreferenceUtils.getInstance(null)
        if (!preferences.isTurnOnCleanNotification()) return false
        if (preferences.getListAppCleanNotifi().none { it.pkgName == sbn.packageName }) return false
        val model = NotifiModel(sbn)
        try {
            val appInfo = packageManager.getApplicationInfo(sbn.packageName, 0)
            model.appName = packageManager.getApplicationLabel(appInfo).toString()
            model.iconApp = packageManager.getApplicationIcon(appInfo)
        } catch (e: Exception) {
            model.appName = sbn.packageName
        }
        // Removing by key first keeps one entry per notification when an app updates it, and the
        // newest copy goes to the front.
        mListCleanNotify.removeAll { it.barNotification.key == sbn.key }
        mListCleanNotify.add(0, model)
        try {
            // If cancelling fails, the notification stays on the status bar but remains in the
            // list.
            cancelNotification(sbn.key)
        } catch (e: Exception) {
        }
        return true
    }

    /** Reposts the summary and hands the full list to the screens that observe it. */
    private fun showSummary() {
        // Posted only when the list is non-empty and SystemUtil.checkDNDDoing() is true. Observers
        // are notified either way.
        if (mListCleanNotify.isNotEmpty() && SystemUtil.checkDNDDoing()) {
            // The first entry is the newest. The count is the full list size, so three collected
            // gives 3.
            NotificationUtil.getInstance().postNotificationSpam(
                mListCleanNotify[0].barNotification,
                mListCleanNotify.size
            )
        }
        // Observers get a new list holding the same models, so later adds or removals here don't
        // change what they hold.
        ObserverUtils.instance?.notifyObservers(EvbAddListNoti(ArrayList(mListCleanNotify)))
    }

    companion object {
        var instance: NotificationListener? = null
    }
}
