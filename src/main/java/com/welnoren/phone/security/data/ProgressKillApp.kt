package com.welnoren.phone.security.data

import android.app.ActivityManager
import android.content.Context
import com.welnoren.phone.security.model.TaskInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stops the apps of a scan list that are checked, through
 * ActivityManager.killBackgroundProcesses (needs KILL_BACKGROUND_PROCESSES), off the main thread.
 */
class ProgressKillApp {

    /**
     * Returns the number of apps stopped. isDeepClean tells the booster's scan from the lighter
     * ones; it does not change how an app is stopped, since killBackgroundProcesses is the only
     * stop open to an ordinary app. A null context stops nothing.
     */
    suspend fun startProgress(context: Context?, lstApp: List<TaskInfo>, isDeepClean: Boolean): Int {
        // Uses the application context, so the work on the IO thread holds no Activity.
        val appContext = context?.applicationContext ?: return 0
        return withContext(Dispatchers.IO) {
            val activityManager =
                appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var count = 0
            // Iterates over a copy, so the caller can change its list while this loop runs.
            for (taskInfo in lstApp.toList()) {
                val pkg = taskInfo.packageName
                // Skips unchecked apps, entries with no package, and this app itself, since
                // stopping its own process would end the scan.
                if (!taskInfo.isChecked || pkg.isNullOrEmpty() || pkg == appContext.packageName) continue
                try {
                    activityManager.killBackgroundProcesses(pkg)
                    // Counts every call that did not throw. killBackgroundProcesses returns
                    // nothing, so an actual stop is not confirmed.
                    count++
                } catch (e: SecurityException) {
                    // A refused stop is logged, and the loop goes on to the next app.
                    e.printStackTrace()
                }
            }
            count
        }
    }
}
