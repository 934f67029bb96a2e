/*
 * Runs the fragment's cache scan on the Default dispatcher and adds its byte count to mTotalJunk;
 * a failed scan leaves the total unchanged.
 */
package com.welnoren.phone.security.ui.screen.main.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.scanCacheFile(fragment: MainHomeFragment
) {
    val deferred = async(Dispatchers.Default) {
        runCatching { fragment.scan() }
    }
    try {
        fragment.mTotalJunk += deferred.await().getOrThrow()
    } catch (e: Exception) {
    }
}
