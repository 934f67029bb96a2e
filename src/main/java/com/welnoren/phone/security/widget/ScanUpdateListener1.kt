/*
 * This uses the same id-and-target pattern as ScanUpdateListener0 for three scan views, writing
 * "value%" into each view's own label. CpuScanView.setProgressDone uses the CpuScanView form.
 */
package com.welnoren.phone.security.widget

import android.animation.ValueAnimator
import android.widget.TextView
import com.ralrobex.phone.safe.security.R

class ScanUpdateListener1 private constructor(private val classId: Int, private val target: Any?) :
    ValueAnimator.AnimatorUpdateListener {
    constructor(view: CpuScanView) : this(0, view)
    constructor(view: CleanNotiScanView) : this(1, view)
    constructor(view: RocketScanView) : this(2, view)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (classId) {
            0 -> {
                (target as CpuScanView).findViewById<TextView>(R.id.tvProgressScan)?.text =
                    "${animation.animatedValue as Int}%"
            }
            // Here the value is not cast, so its toString is used and any numeric animator type
            // fits.
            1 -> {
                (target as CleanNotiScanView).findViewById<TextView>(R.id.cleanNotify_rollingMemory).text =
                    "${animation.animatedValue}%"
            }
            2 -> {
                (target as RocketScanView).findViewById<TextView>(R.id.tvProgressBooster).text =
                    "${animation.animatedValue}%"
            }
        }
    }
}
