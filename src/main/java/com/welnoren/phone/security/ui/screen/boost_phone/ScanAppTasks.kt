/*
 * Builds the list of apps offered for boosting and makes the caller wait a minimum scan time. It
 * reads the last day's usage stats and keeps user-installed packages other than this app. Below
 * Android O it collapses the list to one entry per package name. It then tops the list up from
 * launcher activities toward 20 entries, reporting each added title to onTaskListListener.
 * Thread.sleep blocks whichever thread runs it.
 */
package com.welnoren.phone.security.ui.screen.boost_phone

import android.annotation.SuppressLint
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.data.ListBoostTask
import com.welnoren.phone.security.model.TaskInfo
import com.welnoren.phone.security.utils.PreferenceUtils
import com.welnoren.phone.security.data.TotalAppTimeComparator
import java.util.ArrayList
import java.util.HashMap

@SuppressLint("QueryPermissionsNeeded")
suspend fun ListBoostTask.scanAppTasks(
    startMillis: Long
): ArrayList<TaskInfo> {
    var result = ArrayList<TaskInfo>()
    val context = MyCleanApp.context()
    val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    val time = System.currentTimeMillis()
    // The query uses daily buckets over the 24 hours before now, and sorting is skipped when there
    // is at most one entry.
    var stats = usm.queryUsageStats(
        UsageStatsManager.INTERVAL_DAILY,
        time - 1000 * 60 * 60 * 24,
        time
    )
    if (stats.size > 1) {
        stats.sortWith(TotalAppTimeComparator())
    }
    val pm = context.packageManager
    stats.forEach {
        val descInfo = it.packageName
        try {
            // A lookup that throws, such as one for an uninstalled package, is swallowed by the
            // empty catch and that package is skipped.
            val pInfo =
                pm.getPackageInfo(descInfo, PackageManager.GET_ACTIVITIES) ?: return@forEach
            val aInfo = pm.getApplicationInfo(pInfo.packageName, 0)
            // Because the check uses contains, it also drops any package whose name includes this
            // app's package name.
            if (pInfo.packageName.contains(context.packageName))
                return@forEach
            val flags = ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP
            // Both system apps and updated system apps fail this mask test.
            if (aInfo.flags and flags == 0) {
                val taskInfo = TaskInfo(context, aInfo)
                // A new item is dropped if any kept title contains its title, so "Maps" is skipped
                // once "Maps Go" is kept.
                if (!result.any { item -> item.title.contains(taskInfo.title) })
                    result.add(taskInfo)
            }
        } catch (ignored: Exception) {
        }
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        // Keying by package name leaves one entry per package. The result is rebuilt from the map
        // values, so the comparator's order is lost.
        val packageNames = HashMap<String?, TaskInfo>()
        for (appProcess in result) {
            if (appProcess.mem != 0L) {
                if (packageNames.containsKey(appProcess.packageName)) {
                    val processInfo = packageNames[appProcess.packageName]?.mem ?: 0L
                    if (processInfo < appProcess.mem) {
                        packageNames[appProcess.packageName] = appProcess
                    }
                } else {
                    packageNames[appProcess.packageName] = appProcess
                }
            }
            packageNames[appProcess.packageName] = appProcess
        }
        result = ArrayList<TaskInfo>(packageNames.values)
    }
    // A launcher app is added only if it is user-installed, is not this app, is not already
    // listed, randomApp(20) returns true and the list is still under 20.
    if (result.size < 20) {
        try {
            val mainIntent = Intent(Intent.ACTION_MAIN, null)
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            val pkgAppsList = context.packageManager.queryIntentActivities(mainIntent, 0)
            for (info in pkgAppsList) {
                try {
                    val appInfo = info?.activityInfo?.applicationInfo
                    if (appInfo != null && !appInfo.packageName.contains(context.packageName) &&
                        (appInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0 &&
                        result.none { it.packageName == appInfo.packageName } &&
                        randomApp(20) && result.size < 20) {
                        val item = TaskInfo(
                            context, info?.activityInfo?.applicationInfo
                        )
                        val preferenceUtils = PreferenceUtils.getInstance(null)
                        val whiteList: ArrayList<String>? =
                            if (preferenceUtils.preferences?.contains("whitelist") == true) {
                                // the stored value is read but not parsed, so the list stays empty
                                preferenceUtils.preferences?.getString("whitelist", null)
                                ArrayList<String>()
                            } else {
                                null
                            }
                        // The item is left checked unless the whitelist holds the item's
                        // package name.
                        item.isChecked = whiteList?.any { it == item.packageName } != true

                        // Each added item waits 100 ms before its title is reported, which paces
                        // the progress display.
                        Thread.sleep(100L)
                        onTaskListListener?.onProgress(item.title)
                        // Items found through the launcher have no usage record, so both usage
                        // fields are left empty.
                        item.lastTimeUsed = ""
                        item.totalTime = ""
                        result.add(item)
                    }
                } catch (ignored: Exception) {
                }
            }
        } catch (ignored: Exception) {
        }
    }
    // If 3000 ms or less have passed since startMillis, the scan sleeps up to 3500 ms in total, so
    // 1200 ms elapsed gives a 2300 ms sleep.
    val missionTime = System.currentTimeMillis() - startMillis
    if (missionTime > 3000L) {
        return result
    } else {
        Thread.sleep(3500 - missionTime)
    }
    return result
}
