/*
 * Callback that opens the phone boost screen on the parent fragment, ignoring its purchase flag
 * and doing nothing when the parent is null.
 */
package com.welnoren.phone.security.ui.screen.main.home

import com.welnoren.phone.security.ui.screen.main.HomeFragment
import com.welnoren.phone.security.utils.Config

class ClickPhoneBoostAction(private val parentFm: HomeFragment?) : (Boolean) -> Unit {
    override fun invoke(isPurchase: Boolean) {
        parentFm?.openScreenFunction(Config.FUNCTION.PHONE_BOOST)
    }
}
