package com.welnoren.phone.security.base

import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowLoadingTask(private val fragment: BaseFragment<ViewDataBinding>) {
    // Waits a fixed time off the calling thread, then hides the loading indicator, ignoring any failure.
    suspend fun execute() {
        withContext(Dispatchers.Default) {
            Thread.sleep(15000)
        }
        kotlin.runCatching {
            fragment.hideLoading()
        }
    }
}
