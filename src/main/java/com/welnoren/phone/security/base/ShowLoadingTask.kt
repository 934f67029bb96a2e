package com.welnoren.phone.security.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowLoadingTask(private val fragment: BaseFragment<*>) {
    // Waits a fixed time off the calling thread, then hides the loading indicator, ignoring any failure.
    suspend fun execute() {
        withContext(Dispatchers.Default) {
            // Blocks a Default pool thread for 15 seconds, and cancellation cannot interrupt the
            // sleep itself.
            Thread.sleep(15000)
        }
        kotlin.runCatching {
            fragment.hideLoading()
        }
    }
}
