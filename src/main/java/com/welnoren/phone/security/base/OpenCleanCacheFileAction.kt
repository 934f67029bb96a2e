package com.welnoren.phone.security.base

import androidx.databinding.ViewDataBinding
import com.welnoren.phone.security.utils.Config

class OpenCleanCacheFileAction(private val fragment: BaseFragment<ViewDataBinding>) : Function0<Unit> {
    /**
     * checkShowView is false here, unlike the deep-clean result.
     */
    override fun invoke() = fragment.openScreenResult(Config.FUNCTION.CLEAN_CACHE_FILE, checkShowView = false)
}
