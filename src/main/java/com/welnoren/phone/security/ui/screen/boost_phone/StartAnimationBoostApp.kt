package com.welnoren.phone.security.ui.screen.boost_phone

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.welnoren.phone.security.base.visible
import com.ralrobex.phone.safe.security.R

/**
 * Brings the CPU scan view back over the app list with its cool-down animation playing, for the
 * moment before runkillApp starts its countdown on the same view.
 */
fun FmPhoneBoost.startAnimationBoostApp() {
    // A null binding or a missing child view skips that step without error.
    this.mBinding?.cpuScanView?.let {
        it.visible()
        it.findViewById<View>(R.id.animationCpu_ll_main)?.visible()
        it.findViewById<LottieAnimationView>(R.id.lottiCoolDown)?.also { lottie ->
            lottie.visible()
            lottie.playAnimation()
        }
    }
}
