/*
 * Measures large files with the fragment's context, or the app context when that is null, and adds
 * the returned size to mTotalJunk.
 */
package com.welnoren.phone.security.ui.screen.main.home

import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.ui.screen.junkfile.ScanLargeFiles
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.scanLargeFile(fragment: MainHomeFragment
) {
    val context = fragment.context ?: MyCleanApp.context()
    var scanSystemFile = ScanLargeFiles(context, null)
    fragment.mTotalJunk += scanSystemFile.scanLargeSize()
}
