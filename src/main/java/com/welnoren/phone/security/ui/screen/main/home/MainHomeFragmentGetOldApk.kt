package com.welnoren.phone.security.ui.screen.main.home

import com.welnoren.phone.security.MyCleanApp
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.getOldApk(
        fragment: MainHomeFragment
){
    // Falls back to the application context when the fragment is detached.
    val context = fragment.context ?: MyCleanApp.context()
    var apk = ScanSystemFile(context)
    // Adds zero, so the junk total is never changed here.
    fragment.mTotalJunk += 0
}
