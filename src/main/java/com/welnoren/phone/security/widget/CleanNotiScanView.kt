/*
 * Inflates layout_animation_clean_noti into this RelativeLayout and hides one text view inside it.
 * It also holds a progress value that setProgressDone animates up to 100, then runs a callback and
 * hides the view.
 */
package com.welnoren.phone.security.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralrobex.phone.safe.security.R
import com.welnoren.phone.security.base.gone

class CleanNotiScanView : RelativeLayout {

    /**
     * Progress level that setProgressDone starts from and leaves at 100 once its animation has
     * run.
     */
    var randomNumber = 0
    /**
     * Both constructors assign this before calling initView, which reads it; reading it before
     * assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        initView()
    }
    private fun initView() {
        // Passing this as root attaches the inflated children directly to this layout.
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.layout_animation_clean_noti, this)
        val nameCurrentApp = view.findViewById<TextView?>(R.id.phoneBoostKill_present)
        nameCurrentApp?.visibility = GONE

    }

    fun setProgressDone(action: (() -> Unit)?) {
        // For example, from 40 the value climbs to 100 over 500 ms, speeding up toward the end.
        val valueAnimator = ValueAnimator.ofInt(randomNumber, 100)
        valueAnimator.duration = 500
        valueAnimator.interpolator = AccelerateInterpolator()
        valueAnimator.addUpdateListener { animation ->
            randomNumber = animation.animatedValue as Int
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            // The callback runs before the view is hidden. onAnimationEnd also fires after a
            // cancel, so both still happen then.
            override fun onAnimationEnd(animation: Animator) {
                action?.invoke()
                this@CleanNotiScanView.gone()
            }
            override fun onAnimationStart(animation: Animator) {
            }


            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        valueAnimator.start()
    }

}
