/*
 * UI-thread task with two modes. Mode 0 marks the color state and, the first time only, fades the
 * background from yellow to red over one second. Any other classId calls updateAdapter.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import com.welnoren.phone.security.utils.ColorUpdateListener
import com.ralrobex.phone.safe.security.R

class FmFirstJunkFileRunnable1 (
	val file:FmFirstJunkFile,
	val classId: Int
) : Runnable {
	override fun run() {
		when(classId){
			0-> {
				file.isCheckAnimaColor = true
				// isCheckAnimaColor is set on every call, but the second flag makes the fade start
				// only once, even if this task is posted repeatedly.
				if (!file.isCheckAnimaColor2) {
					file.isCheckAnimaColor2 = true
					val from = file.getColorRes(R.color.color_booster_yellow)
					val to = file.getColorRes(R.color.color_red_junk_files)
					// The background view may be null here; it is passed on as it is.
					val bg = file.mBinding?.actJunkFilesRlBg
					val colorAnimation = ValueAnimator()
					colorAnimation.setIntValues(from, to)
					colorAnimation.setEvaluator(ArgbEvaluator())
					colorAnimation.addUpdateListener(
						ColorUpdateListener(
							bg,
							0
						)
					)
					colorAnimation.duration = 1000
					colorAnimation.start()
				}
			}
			else->{
				file.updateAdapter()
			}
		}
	}


}
