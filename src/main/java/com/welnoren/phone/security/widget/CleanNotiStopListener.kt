/*
 * Handles the stop event for a CleanNotiScanView. It hides the rolling text and the spiral icon
 * view, then shows and plays the optimized Lottie animation and its label. When that animation
 * ends, it passes control on to AnimListenerHome.onStop.
 */
package com.welnoren.phone.security.widget

import android.animation.Animator
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.welnoren.phone.security.listener.animation.AnimationListener
import com.ralrobex.phone.safe.security.R

class CleanNotiStopListener(
    private val scanView: CleanNotiScanView,
    private val animListenerHome: AnimListenerHome
) : AnimationListener {

    override fun onStop() {
        // INVISIBLE keeps the view's space in the layout, so the other views don't shift.
        scanView.findViewById<TextView?>(R.id.cleanNotify_rollingMemory)?.visibility = View.INVISIBLE

        scanView.findViewById<AppIconSpiralView?>(R.id.junkClean_av_clean_file_start)?.visibility =
            View.INVISIBLE

        // Each lookup uses a safe call, so an id missing from the inflated layout skips that step
        // instead of throwing.
        scanView.findViewById<LottieAnimationView?>(R.id.cleanNotify_optimized)?.visibility = View.VISIBLE


        scanView.findViewById<TextView?>(R.id.tvOptimized)?.visibility = View.VISIBLE
        scanView.findViewById<LottieAnimationView?>(R.id.cleanNotify_optimized)?.playAnimation()

        scanView.findViewById<LottieAnimationView?>(R.id.cleanNotify_optimized)
            ?.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // The home listener hears about the stop only after the Lottie animation has
                // finished playing, not when onStop is called.
                override fun onAnimationEnd(animation: Animator) {
                    animListenerHome.onStop()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

    }
}
