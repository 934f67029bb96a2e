package com.welnoren.phone.security.base

import androidx.databinding.ViewDataBinding
import com.welnoren.phone.security.utils.Config

/**
 * Opens the deep-clean result screen with default options.
 */
class OpenDeepCleanAction(private val fragment: BaseFragment<ViewDataBinding>) : Function0<Unit> {
    override fun invoke() = fragment.openScreenResult(Config.FUNCTION.DEEP_CLEAN)
}
