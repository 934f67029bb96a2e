/*
 * Handles a custom alarm broadcast by holding a one-minute partial wake lock and restarting
 * ServiceManager when it isn't running and the extras ask for it. It then reschedules one reminder
 * alarm and shows that reminder's notification. Strings are localized by swapping in a context
 * updated to the saved language. The reminder work runs in a main-thread coroutine under goAsync,
 * so the broadcast stays pending until finish is called. Each reminder kind is chosen by a boolean
 * extra, and the extras are checked in a fixed order, so only the first true one runs.
 */
package com.welnoren.phone.security.receiver

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.welnoren.phone.security.base.UtilsApp
import com.welnoren.phone.security.service.ServiceManager
import com.welnoren.phone.security.utils.AlarmUtils
import com.welnoren.phone.security.utils.ContextUtils
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlarmRvr : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        var newContext = context
        "AlarmRvr action:${intent.action}".message()

        val locale = PreferenceUtils.getInstance(null).getLanguage()
        // newContext is used for system services, alarms and notifications, while getDayInstallApp
        // still receives the original context.
        if (locale != null) newContext = ContextUtils.updateLocale(context, locale)

        if (intent.action == "com.app.action.alarmmanager") {
            val pm = newContext.getSystemService(Context.POWER_SERVICE) as PowerManager

            val wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "NAG")

            // The timeout lets the lock lapse after 60,000 ms without an explicit release.
            wakeLock.acquire(60 * 1000L)

            val bundle = intent.extras ?: return
            val manager = newContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var isStart = false
            // The running services are scanned for ServiceManager's class name to learn whether it
            // is already started.
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (ServiceManager::class.java.name == service.service.className) {
                    isStart = true
                    break
                }
            }
            if (!isStart && bundle.getBoolean("action_repeat_service", false)) {
                try {
                    // onDestroy is called directly on any held instance before the new start
                    // request.
                    ServiceManager.instance?.onDestroy()

                    val intentRepeat =
                        Intent(
                            newContext,
                            ServiceManager::class.java
                        )

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // runCatching swallows failures from the foreground start, so they never
                        // reach the catch below.
                        runCatching {
                            ContextCompat.startForegroundService(
                                newContext,
                                intentRepeat
                            )
                        }
                    } else {
                        newContext.startService(
                            Intent(
                                newContext,
                                ServiceManager::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    "updateNotification, ${e.stackTraceToString()}".message()
                }
            }

            // Only an entry that is exactly true stops here; a missing or false entry lets the
            // reminders run.
            if (ConfigAds.getInstance().mOtherConfig["disable_notify"] == true) return

            // getDayInstallApp suspends, so the branches run in a coroutine that keeps the
            // broadcast alive until they are done.
            val pendingResult = goAsync()
            CoroutineScope(Dispatchers.Main).launch {
            try {
            if (bundle.getBoolean("alarm phone boost")) {
                UtilsApp.getDayInstallApp({
                    // 60 * 70 * 1000 is 4,200,000 ms (70 minutes); when the callback value exceeds
                    // 3, it triples to 12,600,000 ms.
                    val timeInterval = 60 * 70 * 1000 * if (it > 3) 3 else 1
                    AlarmUtils.setAlarmCPU(
                        newContext,
                        "alarm phone boost", timeInterval.toLong()
                    )
                    // At night the alarm is still rescheduled, but the stored time and the
                    // notification are skipped.
                    if (!UtilsApp.isNightSight()) {
                        PreferenceUtils.getInstance(null)
                            .setTimeAlarmPhoneBoost(timeInterval.toLong())
                        ServiceManager.instance?.showNotifycationAlarm(
                            newContext,
                            10004
                        )
                    }
                }, context)

            } else if (bundle.getBoolean("alarm cpu cooler")) {
                UtilsApp.getDayInstallApp({
                    // 65 minutes is 3,900,000 ms, or 11,700,000 ms when tripled.
                    val timeInterval = 60 * 65 * 1000 * if (it > 3) 3 else 1
                    AlarmUtils.setAlarmCPU(
                        newContext,
                        "alarm cpu cooler", timeInterval.toLong()
                    )
                    if (!UtilsApp.isNightSight()) {
                        PreferenceUtils.getInstance(null)
                            .setTimeAlarmCpuCooler(timeInterval.toLong())
                        ServiceManager.instance?.showNotifycationAlarm(
                            newContext,
                            10005
                        )
                    }
                }, context)
            } else if (bundle.getBoolean("alarm battery save")) {
                UtilsApp.getDayInstallApp({
                    // 50 minutes is 3,000,000 ms, or 9,000,000 ms when tripled.
                    val timeInterval = 60 * 50 * 1000 * if (it > 3) 3 else 1
                    AlarmUtils.setAlarmCPU(
                        newContext,
                        "alarm battery save",
                        timeInterval.toLong()
                    )
                    if (!UtilsApp.isNightSight()) {
                        PreferenceUtils.getInstance(null)
                            .setTimeAlarmBatterySave(timeInterval.toLong())

                        ServiceManager.instance?.showNotifycationAlarm(
                            newContext,
                            10006
                        )
                    }
                }, context)
            } else if (bundle.getBoolean("alarm junk file")) {
                UtilsApp.getDayInstallApp({
                    // reminder interval is stored in hours
                    val timeInterval =
                        PreferenceUtils.getInstance(null)
                            .getTimeRemindJunkFile() * 60 * 60 * 1000L * if (it > 3) 3 else 1
                    // A stored 24 gives 86,400,000 ms, or 259,200,000 ms when tripled; the 1000L
                    // makes the product a Long.
                    AlarmUtils.setAlarmCPU(
                        newContext,
                        "alarm junk file", timeInterval.toLong()
                    )

                    // Unlike the other three branches, this one does not save its interval to
                    // preferences.
                    if (!UtilsApp.isNightSight()) {
                        ServiceManager.instance?.showNotifycationAlarm(
                            newContext,
                            10007
                        )
                    }
                }, context)
            }
            } finally {
                // Because finish sits in finally, the pending broadcast is released even when a
                // branch throws.
                pendingResult.finish()
            }
            }
        }
    }

    /**
     * Logs at debug level under the AlarmRvr tag.
     */
    private fun String.message() {
        Log.d("AlarmRvr", this)
    }
}
