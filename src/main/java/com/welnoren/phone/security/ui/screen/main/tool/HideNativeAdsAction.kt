package com.welnoren.phone.security.ui.screen.main.tool

import android.view.View

/**
 * Hides the native ad banner and its divider and resets the loading flag.
 */
class HideNativeAdsAction(private val features: FeaturesFragment) : () -> Unit {

    /**
     * When the binding is gone, the views are left as they are, but the loading flag is still
     * reset to false.
     */
    override fun invoke() {

        features.mBinding?.fmToolNativeBanner?.visibility = View.GONE
        features.mBinding?.view2?.visibility = View.GONE
        features.mIsLoadNativeAds = false
    }
}
