/*
 * Opens the deep-clean result through the fragment's openScreenResult, with no other arguments.
 */
package com.welnoren.phone.security.base

import com.welnoren.phone.security.utils.Config

class OpenDeepCleanAction(private val fragment: BaseFragment<*>) : Function0<Unit> {
    override fun invoke() = fragment.openScreenResult(Config.FUNCTION.DEEP_CLEAN)
}
