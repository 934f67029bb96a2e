/*
 * Scans old APK files with the fragment's context, or the app context when that is null, adding
 * the found junk size to mTotalJunk.
 */
package com.welnoren.phone.security.ui.screen.main.home

import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.ui.screen.junkfile.ScanOldApkFile
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getOldApk(
        fragment: MainHomeFragment
){
    val context = fragment.context ?: MyCleanApp.context()
    var apk = ScanOldApkFile(context, null)
    apk.scanOldApk()
    fragment.mTotalJunk += apk.mTotalJunkTemp
}
