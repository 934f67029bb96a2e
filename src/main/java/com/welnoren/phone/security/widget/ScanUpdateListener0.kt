/*
 * One update listener serves four target types. Each public constructor pairs its target with a
 * classId, and onAnimationUpdate branches on that id to write the animated value. That value
 * becomes the percent text of a CpuScanView, the start color of a CommonCircleProgress, the
 * progress of FmBatteryInfor's power-save bar, or the scrubber scale of a DefaultTimeBar. Because
 * the primary constructor is private, an id can only be paired with its matching type.
 */
package com.welnoren.phone.security.widget

import android.animation.ValueAnimator
import android.widget.TextView
import com.welnoren.phone.security.ui.screen.battery.FmBatteryInfor
import com.ralrobex.phone.safe.security.R
import com.google.android.exoplayer2.ui.DefaultTimeBar

class ScanUpdateListener0 private constructor(private val classId: Int, private val target: Any?) :
    ValueAnimator.AnimatorUpdateListener {
    constructor(progress: CommonCircleProgress) : this(1, progress)
    constructor(view: CpuScanView) : this(0, view)
    constructor(bar: DefaultTimeBar) : this(3, bar)
    constructor(infor: FmBatteryInfor) : this(2, infor)
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Ids 0–2 cast animatedValue to Int and id 3 casts it to Float, so the animator must
        // produce values of that type.
        when (classId) {
            0 -> {
                (target as CpuScanView).findViewById<TextView>(R.id.tvProgressScan)?.text =
                    "${animation.animatedValue as Int}%"
            }
            1 -> {
                (target as CommonCircleProgress).mProgressColorStart =
                    animation.animatedValue as Int
                // invalidate makes the view redraw with the new color.
                target.invalidate()
            }
            2 -> {
                val progress = animation.animatedValue as Int
                (target as FmBatteryInfor).mBinding?.actPowerSaveLevelBatery?.progress = progress
            }
            3 -> {
                (target as DefaultTimeBar).scrubberScale = animation.animatedValue as Float
                // Only the seek bounds are redrawn, not the whole bar.
                target.invalidate(target.seekBounds)
            }
        }
    }
}
