/*
 * Opens the deep-clean result; OpenMainDupAction stores this as the duplicate screen's callback.
 */
package com.welnoren.phone.security.base

import com.welnoren.phone.security.utils.Config

class OpenDeepCleanAfterDupAction(private val fragment: BaseFragment<*>) :
    Function0<Unit> {
    override fun invoke() = fragment.openScreenResult(Config.FUNCTION.DEEP_CLEAN)
}
