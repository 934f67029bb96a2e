/*
 * Scans download files with the fragment's context, or the app context when that is null, then
 * adds the scanner's mTotalSize to mTotalJunk.
 */
package com.welnoren.phone.security.ui.screen.main.home

import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.ui.screen.junkfile.ScanDownLoadFiles
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.scanDownloadFile(fragment: MainHomeFragment) {
    val context = fragment.context ?: MyCleanApp.context()
    var scanSystemFile = ScanDownLoadFiles(context, null)
    scanSystemFile.scanFile()
    fragment.mTotalJunk += scanSystemFile.mTotalSize
}
