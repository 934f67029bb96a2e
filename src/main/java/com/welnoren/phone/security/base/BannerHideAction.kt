/*
 * Hides the fragment's banner view by setting it GONE; if initBannerAds returns null, nothing
 * happens.
 */
package com.welnoren.phone.security.base

import android.view.View

class BannerHideAction(private val fragment: BaseFragment<*>) : Function0<Unit> {
    override fun invoke() {
        fragment.initBannerAds()?.visibility = View.GONE
    }
}
