package com.welnoren.phone.security.ui.lock.services

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import com.welnoren.phone.security.ui.lock.activities.lock.GestureSelfUnlockLockAB
import com.welnoren.phone.security.ui.lock.model.LockInfoComm
import com.welnoren.phone.security.ui.lock.utils.UtilSp
import androidx.core.app.JobIntentService
import org.litepal.crud.DataSupport

/**
 * The app-lock watcher (job id 10089). While "app_lock_state" is on it follows which app comes to
 * the front (usage events) and, when a locked app does, opens the pattern screen over it.
 */
class ServiceLock : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val usageStatsManager = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        var lastPackage: String? = null
        // The switch is read again on each pass, so turning "app_lock_state" off ends the work
        // within one 500 ms poll; isStopped ends it when the system stops the job.
        while (!isStopped && UtilSp.getInstance(this)?.getBoolean("app_lock_state", false) == true) {
            val foreground = foregroundPackage(usageStatsManager)
            // Acts only when the front app changes, so a locked app opens the pattern screen once
            // and not on every poll; this app itself is never locked.
            if (foreground != null && foreground != lastPackage && foreground != packageName) {
                lastPackage = foreground
                if (foreground != packageName && isLocked(foreground)) {
                    startActivity(Intent(this, GestureSelfUnlockLockAB::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("lock_package_name", foreground)
                        putExtra("lock_from", "lock_from_service")
                    })
                }
            }
            try {
                Thread.sleep(POLL_MILLIS)
            } catch (e: InterruptedException) {
                // An interrupt ends the work at once.
                return
            }
        }
    }

    /** The package of the last app moved to the front in the past few seconds, if any. */
    private fun foregroundPackage(usageStatsManager: UsageStatsManager): String? {
        val end = System.currentTimeMillis()
        // Looks back only 10 s; with no app moved to the front in that time the result is null and
        // lastPackage stays as it was.
        val events = usageStatsManager.queryEvents(end - 10_000L, end)
        val event = UsageEvents.Event()
        var result: String? = null
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                // Later events overwrite earlier ones, so the last move to the front wins.
                result = event.packageName
            }
        }
        return result
    }

    /**
     * Reads every row on each call, which happens only when the front app changes.
     */
    private fun isLocked(pkg: String): Boolean =
        DataSupport.findAll(LockInfoComm::class.java).any { it.packageName == pkg && it.isLocked }

    companion object {
        private const val POLL_MILLIS = 500L
    }
}
