package com.welnoren.phone.security.ui.screen.main.home

import com.welnoren.phone.security.MyCleanApp
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.scanLargeFile(fragment: MainHomeFragment
) {
    // Uses the application context when the fragment has none.
    val context = fragment.context ?: MyCleanApp.context()
    var scanSystemFile = ScanSystemFile(context)
    fragment.mTotalJunk += 0
}
