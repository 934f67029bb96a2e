/*
 * Blocks the calling thread for two seconds instead of suspending the coroutine.
 */
package com.welnoren.phone.security.ui.screen.main.home

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.waitDataCacheFile() {
    Thread.sleep(2000)
}
