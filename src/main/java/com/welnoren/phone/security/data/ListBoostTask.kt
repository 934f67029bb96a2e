/*
 * Builds the list of recently used user apps for a boost screen from UsageStatsManager data, and
 * counts those apps. runScan queries the last two hours of daily usage stats and keeps user apps,
 * other than this one, with more than a second in the foreground. It wraps each in a TaskInfo with
 * formatted last-use and total-time strings and reports each title through OnTaskListListener.
 * When that yields nothing, it falls back to launcher apps, capped at 20. getTotalApp applies
 * nearly the same filter but only counts, and both depend on the usage stats query returning data.
 */
package com.welnoren.phone.security.data

import android.app.ActivityManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.model.TaskInfo
import com.welnoren.phone.security.utils.PreferenceUtils
import com.welnoren.phone.security.utils.Toolbox
import com.ralrobex.phone.safe.security.R
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

class ListBoostTask(val onTaskListListener: OnTaskListListener?) {
    /**
     * Splits millis into days, hours, minutes and seconds by subtracting each whole unit in turn,
     * so 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second. Zero days, hours or minutes are
     * left out, but seconds are always appended, so 0 ms yields 0 followed by the seconds label.
     * Every label except the seconds one gets a trailing space.
     */
    fun getDurationBreakdown(context: Context, millis: Long): String? {
        var millis = millis
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        millis -= TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        millis -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        millis -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
        val stringBuilder = StringBuilder()
        if (days > 0) {
            stringBuilder.append(days).append((context.resources?.getString(R.string.text_day, Locale.getDefault()) ?: "") + " ")
        }
        if (hours > 0) {
            stringBuilder.append(hours).append((context.resources?.getString(R.string.text_hour, Locale.getDefault()) ?: "") + " ")
        }
        if (minutes > 0) {
            stringBuilder.append(minutes).append((context.resources?.getString(R.string.text_minute, Locale.getDefault()) ?: "") + " ")
        }
        stringBuilder.append(seconds).append(context.resources?.getString(R.string.text_second, Locale.getDefault()) ?: "")
        return stringBuilder.toString()
    }

    /**
     * Counts usage entries from the last two hours whose package resolves, passes
     * Toolbox.isUserApp, does not contain this app's package name and has at least one second in
     * the foreground. Any exception, such as a package no longer installed, skips just that entry.
     * The descending sort does not change the count.
     */
    fun getTotalApp(): Long {
        val context = MyCleanApp.context()
        var filteredUsageStats: MutableList<UsageStats?> = mutableListOf()
        val mUsageStatsManager: UsageStatsManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        } else {
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        }

        val endTime = System.currentTimeMillis()
        // two hours back
        val beginTime = endTime - 7200000
        val mStats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, beginTime, endTime)
        if (mStats.size > 1) {
            mStats.sortWith(Comparator { first, second -> second!!.totalTimeInForeground.compareTo(first!!.totalTimeInForeground) })
        }
        val pm = context.packageManager
        for (i in mStats) {
            try {
                val pak = pm.getPackageInfo(i.packageName, PackageManager.GET_ACTIVITIES)
                val appInfo = if (pak != null) pm.getApplicationInfo(pak.packageName, 0) else null
                if (appInfo != null) {
                    // Uses contains, not equals, so any package whose name includes this app's
                    // package name is also left out.
                    if (!pak.packageName.contains(context.packageName)) {
                        if (Toolbox.isUserApp(appInfo)
                                && i!!.totalTimeInForeground >= TimeUnit.SECONDS.toMillis(1)) {
                            filteredUsageStats.add(i)
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
        return (filteredUsageStats.size.toLong())

    }

    /**
     * Returns false for values outside 5..100. Inside that range, nextInt(random) draws from 0
     * until random, which is always <= random, so randomApp(20) returns true.
     */
    fun randomApp(random: Int): Boolean {
        if (5 > random || random > 100) {
            return false
        }

        return Random().nextInt(random) <= random
    }

    fun runScan(mContext: Context?): List<TaskInfo> {
        val context = MyCleanApp.context()
        val packageManager = context.packageManager
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var filteredUsageStats: MutableList<TaskInfo> = mutableListOf()
        val mUsageStatsManager: UsageStatsManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        } else {
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        }

        val endTime = System.currentTimeMillis()
        // two hours back
        val beginTime = endTime - 7200000
        val mStats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, beginTime, endTime)

        for (i in mStats) {
                try {
                    // With a null mContext, the scan returns an empty list at the first usage
                    // entry. mContext is only used for the format strings; everything else goes
                    // through MyCleanApp.context().
                    if (mContext == null) return emptyList()
                    val pak = packageManager.getPackageInfo(i.packageName, PackageManager.GET_ACTIVITIES)
                    val appInfo = if (pak!= null) packageManager.getApplicationInfo(pak.packageName, 0) else null
                    if (appInfo != null) {
                        if (!pak.packageName.contains(context.packageName)) {
                            if (Toolbox.isUserApp(appInfo)
                                    && i.totalTimeInForeground > TimeUnit.SECONDS.toMillis(1)) {
                                val taskInfo = TaskInfo(context, appInfo)
                                // Apps that Toolbox.checkLockedItem reports as locked start
                                // unchecked; all others start checked.
                                taskInfo.checked = !Toolbox.checkLockedItem(appInfo.packageName)
                                // The 100 ms sleep before each progress callback blocks the
                                // calling thread, so running this on the main thread would stall
                                // the UI.
                                Thread.sleep(100)
                                onTaskListListener?.onProgress(taskInfo.title)
                                val lastTimeUsed = String.format(mContext.getString(R.string.text_last_time_used),
                                        try {
                                            // hh is the 12-hour field and no AM/PM marker is
                                            // printed. If formatting fails, the placeholder is
                                            // filled with an empty string.
                                            SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.US).format(Date(i.lastTimeUsed))
                                        } catch (e: Exception) {
                                            e.stackTraceToString()
                                            ""
                                        })
                                val totalTimeUsed = String.format(mContext.resources.getString(R.string.text_total_last_time_used),
                                        getDurationBreakdown(context, i.totalTimeInForeground))
                                taskInfo.lastTimeUsed = (lastTimeUsed)
                                taskInfo.totalTime = (totalTimeUsed)
                                filteredUsageStats.add(taskInfo)
                            }
                        }
                    }
                } catch (e: Exception) {

                }
            }

        // Before Android O, the list is collapsed through a HashMap to one TaskInfo per package
        // name, so the original order is lost.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val taskInfoHashMap: MutableMap<String, TaskInfo> = HashMap()
            for (taskInfo in filteredUsageStats) {
                if (taskInfo.mem != 0L) {
                    if (taskInfoHashMap.containsKey(taskInfo.packageName)) {
                        val taskInfoMem = taskInfoHashMap[taskInfo.packageName]
                        // Check if taskInfo.mem > taskInfoMem.mem, update
                        if ((taskInfoMem?.mem ?: 0L) < taskInfo.mem) {
                            taskInfoHashMap[taskInfo.packageName] = taskInfo
                        }
                    } else {
                        taskInfoHashMap[taskInfo.packageName] = taskInfo
                    }
                }
                taskInfoHashMap[taskInfo.packageName] = taskInfo
            }
            filteredUsageStats = ArrayList(taskInfoHashMap.values)
        }

        // no usage data: fall back to launcher apps
        if (filteredUsageStats.isEmpty()) {
            try {
                val launcherIntent = Intent(Intent.ACTION_MAIN, null)
                launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                // Lists every MAIN/LAUNCHER activity, so an app with several launcher activities
                // can be added more than once.
                val resolveInfoList = context.packageManager.queryIntentActivities(launcherIntent, 0)
                for (resolveInfo in resolveInfoList) {
                    try {
                        // Since randomApp(20) is true, the first 20 launcher entries that build a
                        // TaskInfo without throwing are taken; the size check is the real cap.
                        if (randomApp(20) && filteredUsageStats.size < 20) {
                            val applicationInfo = resolveInfo?.activityInfo?.applicationInfo
                            // applicationInfo is null when activityInfo is missing. Any exception
                            // while building an entry skips only that launcher entry.
                            val taskInfo = TaskInfo(context, applicationInfo)

                            val preferenceUtils = PreferenceUtils.getInstance(null)
                            val preferences = preferenceUtils.preferences
                            val whitelistKey: MutableList<String>? = if (preferences?.contains("whitelist") == true) {
                                preferenceUtils.preferences?.getString("whitelist", null)
                                ArrayList(Arrays.asList(*arrayOf<String>()))
                            } else {
                                null
                            }
                            // checked becomes false only when the package appears in whitelistKey.
                            // With no whitelist key stored, every entry starts checked.
                            val inList = whitelistKey?.any { it == taskInfo.packageName } ?: false
                            taskInfo.checked = !inList
                            try {
                                Thread.sleep(100)
                                onTaskListListener?.onProgress(taskInfo.title)
                                // These entries have no usage data, so both time strings are left
                                // blank.
                                taskInfo.lastTimeUsed = ("")
                                taskInfo.totalTime = ("")
                                filteredUsageStats.add(taskInfo)
                            } catch (e: Exception) {

                            }
                        }
                    } catch (e: Exception) {

                    }
                }

            } catch (e: Exception) {
            }
        }

        return filteredUsageStats
    }

    /**
     * Receives each task's title as it is added, on the thread running runScan.
     */
    fun interface OnTaskListListener {
        fun onProgress(progress: String?)
    }
}
