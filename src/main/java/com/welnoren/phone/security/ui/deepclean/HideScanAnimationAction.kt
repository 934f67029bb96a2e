/*
 * Hides the fragment's scan animation container and cancels the animation; a null binding makes
 * both steps no-ops.
 */
package com.welnoren.phone.security.ui.deepclean

import android.view.View

class HideScanAnimationAction(private val fragment: ScanFileFragment) : () -> Unit {

    override fun invoke() {
        fragment.mBinding?.mainDupScanScanAnimationContainer?.visibility = View.GONE
        fragment.mBinding?.mainDupScanScanAnimation?.cancelAnimation()
    }
}
