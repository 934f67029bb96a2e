package com.welnoren.phone.security.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * Schedules the reminder alarms that AlarmRvr handles. Each alarm is keyed by its name ("alarm
 * phone boost", "alarm cpu cooler", "alarm battery save", "alarm junk file"): the broadcast
 * carries that name as a true boolean extra, and the name also tells the pending intents apart.
 */
object AlarmUtils {
    /**
     * Must match the action AlarmRvr is registered for.
     */
    private const val ACTION_ALARM = "com.app.action.alarmmanager"

    private fun pendingIntent(context: Context, key: String, flags: Int): PendingIntent? {
        // Delivered by action inside this package: AlarmRvr is registered for ACTION_ALARM and
        // checks it.
        val intent = Intent(ACTION_ALARM)
        // Keeps delivery inside this app. Newer Android does not deliver implicit broadcasts to
        // manifest receivers unless a package is set.
        intent.setPackage(context.packageName)
        intent.putExtra(key, true)
        // Intents that differ only in extras count as the same, so key.hashCode() as the request
        // code is what keeps each alarm separate. Two names with equal hashes would replace each
        // other. FLAG_IMMUTABLE is required from Android 12.
        return PendingIntent.getBroadcast(
            context, key.hashCode(), intent, flags or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** Sets (or replaces) the alarm named key to go off timeMillis from now. */
    @JvmStatic
    fun setAlarm(context: Context?, key: String, timeMillis: Long) {
        context ?: return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // FLAG_UPDATE_CURRENT replaces any existing alarm with this key instead of adding a second
        // one.
        val operation = pendingIntent(context, key, PendingIntent.FLAG_UPDATE_CURRENT) ?: return
        // A wall-clock wakeup alarm. For example, timeMillis 3 600 000 means one hour from now.
        // set is inexact on newer Android and may be deferred while idle.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + timeMillis, operation)
    }

    /**
     * Sets the next alarm from inside AlarmRvr; it may fire while the device idles, so the
     * reminder chain goes on.
     */
    @JvmStatic
    fun setAlarmCPU(context: Context?, key: String, timeMillis: Long) {
        context ?: return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val operation = pendingIntent(context, key, PendingIntent.FLAG_UPDATE_CURRENT) ?: return
        // Still inexact, and the system limits how often such alarms fire while the device idles.
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + timeMillis, operation
        )
    }

    /** Cancels the alarm named key, if one is set. */
    @JvmStatic
    fun cancel(context: Context, key: String) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // FLAG_NO_CREATE returns null when no such alarm exists, so nothing is created just to be
        // cancelled.
        val operation = pendingIntent(context, key, PendingIntent.FLAG_NO_CREATE) ?: return
        alarmManager.cancel(operation)
        // Cancelling the PendingIntent too means a later FLAG_NO_CREATE lookup finds nothing.
        operation.cancel()
    }
}
