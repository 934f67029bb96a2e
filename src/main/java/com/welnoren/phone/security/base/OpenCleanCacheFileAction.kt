package com.welnoren.phone.security.base

import com.welnoren.phone.security.utils.Config

class OpenCleanCacheFileAction(private val fragment: BaseFragment<*>) : Function0<Unit> {
    /**
     * showHeader (the result screen's checkShowView) is false here, unlike the deep-clean result.
     */
    override fun invoke() = fragment.openScreenResult(Config.FUNCTION.CLEAN_CACHE_FILE, showHeader = false)
}
