package com.welnoren.phone.security.ui.deepclean

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Started by MainDupFragment once the storage permissions are granted. The sources give it no
 * work of its own (the scans and deletes run in ScanFileFragment and DeleteFileLoadingDialog), so
 * it stops itself at once.
 */
class CleanDuplicateFileService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
