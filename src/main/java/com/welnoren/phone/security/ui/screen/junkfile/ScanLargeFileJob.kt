package com.welnoren.phone.security.ui.screen.junkfile

import android.content.Context
import com.welnoren.phone.security.MyCleanApp

class ScanLargeFileJob(private val junkFile: FmJunkFile) {

    fun invokeSuspend()  {
        val context: Context = junkFile.context ?: MyCleanApp.context()
        val scanLargeFiles =
            ScanLargeFiles(context, ScanLargeFilesListener(junkFile))
        val items =
            scanLargeFiles.scanFile()
        // Large files add nothing to the temporary total; their size goes straight into
        // mTotalJunk.
        junkFile.mTotalJunkTemp += 0
        junkFile.mTotalJunk += scanLargeFiles.mTotalJunk
        // Not posted when the activity is null, so the group is then dropped.
        junkFile.activity?.runOnUiThread(FmJunkFileOldApkLambda(junkFile, items, 1))
    }

}
