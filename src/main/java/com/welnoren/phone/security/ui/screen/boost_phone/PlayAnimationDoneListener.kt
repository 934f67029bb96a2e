/*
 * Completes the boost flow when the animation stops: it builds two result messages from the saved
 * RAM figure and listSize, then passes them to FmPhoneBoost.finishAnimationDone.
 */
package com.welnoren.phone.security.ui.screen.boost_phone

import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.phone.safe.security.R

class PlayAnimationDoneListener(
    private val boost: FmPhoneBoost,
    private val listSize: Int
) : AnimListenerHome {
    override fun onStop() {
        // A blank format string returns early without calling finishAnimationDone, so
        // anmationRunning stays true.
        if (boost.getStringRes(R.string.text_ram_format).isBlank()) return
        // Falls back to "50 MB" when the preferences or the key are missing.
        val ramOptimized =
            PreferenceUtils.getInstance(null).preferences?.getString("key_ram_optimized", "50 MB")
                ?: "50 MB"
        val message1 = String.format(
            boost.getStringRes(R.string.text_resutl_phone_boost),
            ramOptimized
        )
        // With listSize 3 and "120 MB" saved, the closed_resuilt format receives "3" and "120 MB".
        val message2 = String.format(
            boost.getStringRes(R.string.closed_resuilt),
            listSize.toString(),
            ramOptimized
        )
        boost.finishAnimationDone(message1, message2)
    }

    /**
     * Repeats are ignored; only onStop finishes the flow.
     */
    override fun onRepeatCount() {}

}
