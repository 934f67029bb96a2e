package com.welnoren.phone.security.ui.lock.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.welnoren.phone.security.ui.lock.utils.CommLockInfoManager

/**
 * Fills the stored app-lock list from the launcher apps in the background (SplashLockAB starts it
 * on the way in), then stops itself.
 */
class ServiceLoadAppList : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Thread {
            try {
                CommLockInfoManager(this).loadLockInfos()
            } finally {
                // Runs in finally, so the service stops even if loading throws; stopSelf(startId)
                // keeps it running if a newer start has arrived.
                stopSelf(startId)
            }
        }.start()
        // If the process is killed, the load is not retried until the service is started again.
        return START_NOT_STICKY
    }
}
