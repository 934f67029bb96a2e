/*
 * When an animation reported through AnimListenerHome stops, fades the junk-clean main layout and
 * the header toolbar between the same two color resources, then marks the animation as finished.
 * The two flags and the duration are shared Ref holders, so other code can change them and this
 * listener sees the values current at stop time. navigate runs here only if the clean flag was
 * already set before onStop.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.welnoren.phone.security.utils.ColorUpdateListener
import com.ralrobex.phone.safe.security.R
import kotlin.jvm.internal.Ref

class FmFirstJunkFileCleanUpListener(
	val owner: FmFirstJunkFile,
	val isAnimateDone: Ref.BooleanRef,
	val isCleanDone: Ref.BooleanRef,
	val navigate: () -> Unit,
	val time: Ref.FloatRef
) : AnimListenerHome {
	override fun onStop() {
		owner.mBinding?.junkFileCleanJunkFileView?.findViewById<ConstraintLayout>(
			R.id.junkClean_ll_main
		)?.let {
			val from = owner.getColorRes(R.color.color_green_load_junk)
			val to = owner.getColorRes(R.color.color_bottom_bar_un_selected)
			// The float held in the shared ref is read when the animation stops and truncated to
			// whole milliseconds, so 800.7 becomes 800.
			val duration = time.element.toLong()
			val colorAnimation = ValueAnimator()
			colorAnimation.setIntValues(
				from,
				to
			)
			colorAnimation.setEvaluator(ArgbEvaluator())
			colorAnimation.addUpdateListener(
				ColorUpdateListener(
					it,
					0
				)
			)
			colorAnimation.duration = duration
			colorAnimation.start()
		}

		// Each view is checked on its own, so a missing main layout does not stop the toolbar
		// fade, and the other way round.
		owner.mBinding?.junkFileHeader?.llToolbar?.let {
			val from = owner.getColorRes(R.color.color_green_load_junk)
			val to = owner.getColorRes(R.color.color_bottom_bar_un_selected)
			val duration = time.element.toLong()
			val colorAnimation = ValueAnimator()
			colorAnimation.setIntValues(
				from,
				to
			)
			colorAnimation.setEvaluator(ArgbEvaluator())
			colorAnimation.addUpdateListener(
				ColorUpdateListener(
					it,
					0
				)
			)
			colorAnimation.duration = duration
			colorAnimation.start()
		}

		// The flag is set before the clean check, so code that finishes the clean later can see
		// that the animation is done.
		isAnimateDone.element = true
		if (isCleanDone.element) {
			navigate()
		}
	}

	/**
	 * Repeats are ignored; only onStop acts.
	 */
	override fun onRepeatCount() {
	}
}

/** The name the clean-up click listener uses for this listener. */
typealias FmFirstJunkFileCleanUpCallback = FmFirstJunkFileCleanUpListener
