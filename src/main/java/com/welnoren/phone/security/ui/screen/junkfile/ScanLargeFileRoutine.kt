/*
 * Scans for large files and adds the scanner's mTotalJunk to the fragment's mTotalJunk. It then
 * hands the possibly null group to FmFirstJunkFileGetOldApkRunnable on the UI thread.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.model.GroupItem

class ScanLargeFileRoutine(private val file: FmFirstJunkFile) {
    suspend operator fun invoke() {
        val context = file.context ?: MyCleanApp.context()
        val scanLargeFiles: ScanLargeFiles = ScanLargeFiles(context, ScanLargeFileListener(file))
        val item: GroupItem? = scanLargeFiles.scanFile()
        file.mTotalJunkTemp += 0L
        file.mTotalJunk += scanLargeFiles.mTotalJunk
        file.activity?.runOnUiThread(FmFirstJunkFileGetOldApkRunnable(item, file))
    }
}
