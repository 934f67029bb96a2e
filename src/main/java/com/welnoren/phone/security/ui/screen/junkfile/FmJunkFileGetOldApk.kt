/*
 * Scans for old APKs, posts a non-empty result group to the screen, adds the scan's size to the
 * running total, then refreshes the header.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import com.welnoren.phone.security.MyCleanApp

class FmJunkFileGetOldApk(private val junkFile: FmJunkFile) {
    suspend operator fun invoke() {
        val context = junkFile.context ?: MyCleanApp.context()
        val scanOldApkFile = ScanOldApkFile(context, FmJunkFileOldApkScanListener(junkFile))
        val item = scanOldApkFile.scanOldApk()
        if (item != null && item.items.isNotEmpty()) {
            junkFile.activity?.runOnUiThread(FmJunkFileOldApkLambda(junkFile, item, 0))
        }

        // The total is added before the refresh is posted, so the header shows the new total.
        junkFile.mTotalJunkTemp += scanOldApkFile.mTotalJunkTemp

        junkFile.activity?.runOnUiThread(FmJunkFileLambda0(junkFile, 1))
    }
}
