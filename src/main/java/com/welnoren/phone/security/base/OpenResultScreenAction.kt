/*
 * Builds an FmResult screen whose arguments Bundle carries the captured result options. It then
 * pushes the screen, passing the class name as the second argument.
 */
package com.welnoren.phone.security.base

import android.os.Bundle
import com.welnoren.phone.security.ui.screen.result.FmResult
import com.welnoren.phone.security.utils.Config

class OpenResultScreenAction(
    private val fragment: BaseFragment<*>,
    private val function: Config.FUNCTION?,
    private val stringResult: String?,
    private val stringResult2: String?,
    private val enableAds: Boolean,
    private val showViewOld: Boolean,
    private val enableAnimation: Boolean,
    private val checkShowView: Boolean,
    private val showCustomAutoAds: Boolean
) : Function0<Unit> {
    override fun invoke() {
        fragment.pushScreen(
            FmResult().apply {
                arguments = Bundle().apply {
                    // The function's id is stored only when function is non-null; otherwise this
                    // key is absent.
                    function?.let { putInt("data open result screen", it.id) }
                    // Null or blank texts are left out. For example, a string of only spaces
                    // leaves KEY_STRING_RESULT unset.
                    if (!stringResult.isNullOrBlank()) {
                        putString("KEY_STRING_RESULT", stringResult)
                    }
                    if (!stringResult2.isNullOrBlank()) {
                        putString("KEY_STRING_RESULT_RAM", stringResult2)
                    }
                    // These three flags are written every time, whatever their values.
                    putBoolean("KEY_ENABLE_FULL_ADS", enableAds)
                    putBoolean("KEY_ENABLE_SHOW_VIEW", checkShowView)
                    putBoolean("KEY_ENABLE_FIRST_ANIMATION", enableAnimation)
                }
                // This is set as a field on the fragment rather than in arguments, so it is not
                // carried in the Bundle.
                mShowCustomAutoAds = showCustomAutoAds
            },
            FmResult::class.java.name
        )
    }
}
