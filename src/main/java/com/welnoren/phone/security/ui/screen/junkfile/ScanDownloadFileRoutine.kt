/*
 * Scans download files and adds the scanned size to the running junk total off the UI thread. The
 * resulting group is then added to the list on the UI thread, even when the scan found nothing,
 * unlike the cache routine.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.model.GroupItem

class ScanDownloadFileRoutine(private val file: FmFirstJunkFile) {
    suspend operator fun invoke() {
        val context = file.context ?: MyCleanApp.context()
        val scanDownloadFiles: ScanDownLoadFiles =
            ScanDownLoadFiles(context, ScanDownloadListener(file))
        val item: GroupItem = scanDownloadFiles.scanFile()
        file.mTotalJunkTemp += scanDownloadFiles.mTotalSize
        val ac = file.activity
        ac?.runOnUiThread {
            file.mGroupItems.add(item)
            file.mAdapterCleaner?.notifyDataSetChanged()
        }
    }
}
