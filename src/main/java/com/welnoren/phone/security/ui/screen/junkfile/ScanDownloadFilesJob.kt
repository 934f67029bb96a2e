/*
 * Scans download files on the calling thread and adds their size to the fragment's pending total.
 * It then appends the result group and refreshes the adapter on the UI thread.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.content.Context
import com.welnoren.phone.security.MyCleanApp

internal class ScanDownloadFilesJob(private val junkFile: FmJunkFile) {

    fun invokeSuspend() {
        val context: Context = junkFile.context ?: MyCleanApp.context()
        val scanLargeFiles =
            ScanDownLoadFiles(context, ScanDownloadFilesListener(junkFile))
        val items =
            scanLargeFiles.scanFile()
        junkFile.mTotalJunkTemp += scanLargeFiles.mTotalSize
        // Without an activity, the group is never added, though its size was counted.
        junkFile.activity?.runOnUiThread {
            junkFile.mGroupItems.add(items)
            junkFile.mAdapterCleaner?.notifyDataSetChanged()
        }
    }

}
