/*
 * Reacts to the end of the clean-up animation by fading two views from the green load colour to
 * the unselected bottom-bar colour, then navigating if cleaning has finished. The two BooleanRef
 * flags and the FloatRef duration are shared by reference with whoever creates this listener, so
 * each side sees the other's writes.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator

import androidx.constraintlayout.widget.ConstraintLayout

import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.welnoren.phone.security.utils.ColorUpdateListener
import com.ralrobex.phone.safe.security.R

import kotlin.jvm.internal.Ref

class FmJunkFileCleanUpListener(private val junkFile: FmJunkFile,

    private val isAnimateDone: Ref.BooleanRef,
    private val isCleanDone: Ref.BooleanRef,
    private val navigate: () -> Unit,
    private val time: Ref.FloatRef
) : AnimListenerHome {

    /**
     * Repeats need no handling; only the stop matters.
     */
    override fun onRepeatCount() {

    }

    override fun onStop() {
        // Each fade is skipped if its view is absent, but the done flag below is still set.
        junkFile.mBinding?.junkFileCleanJunkFileView?.apply {
            findViewById<ConstraintLayout>(R.id.junkClean_ll_main)?.apply {
                val colorFrom = junkFile.getColorRes(R.color.color_green_load_junk)
                val colorTo = junkFile.getColorRes(R.color.color_bottom_bar_un_selected)
                val animator = ValueAnimator()
                animator.setIntValues(colorFrom, colorTo)
                animator.setEvaluator(ArgbEvaluator())
                animator.addUpdateListener(ColorUpdateListener(this, 0))
                // The duration is read when the animation stops and is used in milliseconds,
                // dropping any fractional part.
                animator.duration = time.element.toLong()
                animator.start()
            }
        }
        junkFile.mBinding?.junkFileHeader?.apply {
            llToolbar.apply {
                val colorFrom = junkFile.getColorRes(R.color.color_green_load_junk)
                val colorTo = junkFile.getColorRes(R.color.color_bottom_bar_un_selected)
                val animator = ValueAnimator()
                animator.setIntValues(colorFrom, colorTo)
                animator.setEvaluator(ArgbEvaluator())
                animator.addUpdateListener(ColorUpdateListener(this, 0))
                animator.duration = time.element.toLong()
                animator.start()
            }
        }
        // Navigation needs both flags: if cleaning is not yet done, this only records that the
        // animation ended.
        isAnimateDone.element = true
        if (isCleanDone.element) {
            navigate.invoke()
        }
    }


}
