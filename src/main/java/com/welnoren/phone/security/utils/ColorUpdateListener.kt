package com.welnoren.phone.security.utils

import android.animation.ValueAnimator
import android.view.View

/**
 * Paints each animated colour value as the view's background; classId 0, the only one callers
 * use, is that background fade.
 */
class ColorUpdateListener(private val view: View?, private val classId: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue must be an Int colour, as ArgbEvaluator gives; with a null view each
        // update does nothing.
        view?.setBackgroundColor(animation.animatedValue as Int)
    }
}
