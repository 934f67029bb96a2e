/*
 * Plays an animation in which app icons from a TaskInfo list fly from four icon views toward the
 * centre of a frame while a separate image spins. playAnimation starts the spin and reads the
 * frame and icon sizes, either at once or after layout. It posts a main-thread task that turns
 * those sizes into centre offsets, then runs a 4-second CountDownTimer that ticks every 300 ms.
 * Each tick moves one icon view toward the centre while shrinking it, loads the next list entry's
 * icon into the following view, and advances nextIcon (1→2→3→4→1) and nextPosition (wrapping to
 * 0). listener.onStop fires 500 ms after the timer ends.
 */
package com.welnoren.phone.security.widget

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.welnoren.phone.security.databinding.LayoutSprialBinding
import com.welnoren.phone.security.listener.animation.AnimationListener
import com.welnoren.phone.security.model.TaskInfo
import com.bumptech.glide.Glide
import com.ralrobex.phone.safe.security.R

/**
 * Both constructors take an AttributeSet and inflate the layout through initView before any other
 * member is used, so the binding exists for every later call.
 */
class AppIconSpiralView : ConstraintLayout {
    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs) {
        initView(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet?, defStyle: Int) : super(
        mContext, attrs, defStyle
    ) {
        initView(mContext)
    }

    /**
     * Set by playAnimation from measured sizes and zero until then; translateXTo and translateYTo
     * are computed from these four values.
     */
    var widthFrame = 0
    var heightFrame = 0
    var widthIcon = 0
    var heightIcon = 0
    /**
     * Duration in milliseconds of every scale and translation animator. It is longer than the 300
     * ms timer tick, so the animations of consecutive icons overlap.
     */
    private var time = 450L
    /**
     * Selects which of the four icon views the next tick animates; compared against ICON_FIRST
     * through ICON_FOURTH and cycled in that order.
     */
    var nextIcon = 1
    val ICON_FIRST = 1
    val ICON_SECOND = 2
    val ICON_THIRD = 3
    val ICON_FOURTH = 4
    /**
     * Index into arrayList of the icon to load into the view that follows the one being animated;
     * it is advanced after every tick and wraps to 0.
     */
    var nextPosition = 1

    var arrayList: List<TaskInfo> = ArrayList()
    private var viewBinding: LayoutSprialBinding? = null
    /**
     * Distance from a view's start position to the frame centre, computed as half the frame size
     * minus half the icon size. For example, a 300 px frame and a 60 px icon give 150 - 30 = 120.
     */
    var translateXTo = 0
    var translateYTo = 0

    /**
     * Despite its name, this is a linear interpolator. Each icon uses it on one axis and the
     * accelerating one on the other, so the icon moves along a curve rather than a straight line.
     */
    private val decelerateInterpolator: LinearInterpolator = LinearInterpolator()
    private val accelerateInterpolator: AccelerateInterpolator = AccelerateInterpolator(1.8f)

    /**
     * Inflates layout_sprial attached to this view and keeps the binding; every other method
     * reaches the child views only through it.
     */
    fun initView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_sprial, this, true
        )
    }

    /**
     * Returns false only for an Activity that is destroyed or finishing; any other Context passes.
     * Every Glide.with call in this view is guarded by it.
     */
    fun isValidGlideContext(context: Context): Boolean {
        if (context is Activity) {
            val activity = context
            if (activity.isDestroyed || activity.isFinishing) {
                return false
            }
        }
        return true
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. At density 3, 15 dp gives 45 + 0.5,
     * truncated to 45.
     */
    fun padding(dp: Int): Int {
        val scale = resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Rotates imvRote from 0 to 2880 degrees, which is eight full turns, over 3500 ms with
     * acceleration, independent of the icon sequence.
     */
    fun playAnimation(listener: AnimationListener?, data: List<TaskInfo>) {
        val objectAnimator = ObjectAnimator.ofFloat(viewBinding?.imvRote, "rotation", 0f, 2880f)
        objectAnimator?.setDuration(3500)
        objectAnimator?.setInterpolator(AccelerateInterpolator())
        objectAnimator?.start()

        arrayList = data
        // Item 0 goes into icon1 below, so the next load starts at item 1. With a single item,
        // every view shows that same icon. With an empty list, every Glide load is skipped.
        nextPosition = if (data.size > 1) 1 else 0

        viewBinding?.apply {
            frameLayout.let {
                // If the frame is already laid out with no pending layout, its size is read now.
                // Otherwise a listener removes itself on the first layout change and records the
                // size then.
                if (it.isLaidOut && !it.isLayoutRequested) {
                    widthFrame = it.measuredWidth
                    heightFrame = it.measuredHeight
                } else {
                    it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            i: Int,
                            i2: Int,
                            i3: Int,
                            i4: Int,
                            i5: Int,
                            i6: Int,
                            i7: Int,
                            i8: Int
                        ) {
                            view.removeOnLayoutChangeListener(this)
                            widthFrame = view.measuredWidth
                            heightFrame = view.measuredHeight
                        }
                    })
                }
            }
            // Only icon1 is measured, and its size stands for all four icon views in the offset
            // calculation.
            icon1.apply {
                if (this.isLaidOut && !this.isLayoutRequested) {
                    widthIcon = this.measuredWidth
                    heightIcon = this.measuredHeight
                } else {
                    this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            i: Int,
                            i2: Int,
                            i3: Int,
                            i4: Int,
                            i5: Int,
                            i6: Int,
                            i7: Int,
                            i8: Int
                        ) {
                            view.removeOnLayoutChangeListener(this)
                            widthIcon = view.measuredWidth
                            heightIcon = view.measuredHeight
                        }
                    })
                }
            }
        }

        // Target offsets derived from the measured frame and icon sizes
        Handler(Looper.getMainLooper()).post {
            // Runs after work already queued on the main thread. Ticks that fire after it read the
            // computed offsets, while anything earlier sees zeros.
            translateXTo = widthFrame / 2 - widthIcon / 2
            translateYTo = heightFrame / 2 - heightIcon / 2
        }
        // Loads item 0's icon into icon1 so the first tick animates a real icon.
        if (!this.arrayList.isEmpty() && this.context != null && isValidGlideContext(this.context)) {
            viewBinding?.apply {
                Glide.with(this@AppIconSpiralView.context)
                    .load(this@AppIconSpiralView.arrayList[0].appinfo?.loadIcon(this@AppIconSpiralView.context.packageManager))
                    .into(
                        icon1
                    )
            }
        }
        // Each tick, roughly every 300 ms over 4 s, launches one icon; the 450 ms animations
        // therefore overlap the next tick.
        object : CountDownTimer(4000, 300) {
            override fun onFinish() {
                // Uses the looper of the thread running the timer callback, and the non-null
                // assertion throws if that thread has none. onStop is called 500 ms after the last
                // tick.
                Handler(Looper.myLooper()!!).postDelayed({ listener?.onStop() }, 500)
            }

            override fun onTick(l: Long) {
                viewBinding?.apply {
                    // icon1 moves in the negative X direction by xTo minus 15 dp and in the
                    // positive Y direction by yTo, then icon2 receives the next list icon.
                    if (nextIcon == ICON_FIRST) {
                        val xTo = this@AppIconSpiralView.translateXTo
                        val yTo = this@AppIconSpiralView.translateYTo
                        icon1.visibility = View.VISIBLE
                        this@AppIconSpiralView.setAnimatorTranslationX(
                            xTo - padding(15),
                            decelerateInterpolator,
                            icon1, true
                        )
                        this@AppIconSpiralView.setAnimatorTranslationY(
                            yTo,
                            accelerateInterpolator,
                            icon1, false
                        )
                        this@AppIconSpiralView.setAnimatorScale(icon1)
                        if (!this@AppIconSpiralView.arrayList.isEmpty() && this@AppIconSpiralView.context != null && isValidGlideContext(
                                this@AppIconSpiralView.context
                            )
                        ) {
                            Glide.with(this@AppIconSpiralView.context)
                                .load(this@AppIconSpiralView.arrayList[this@AppIconSpiralView.nextPosition].appinfo
                                    ?.loadIcon(this@AppIconSpiralView.context.packageManager))
                                .into(
                                    icon2
                                )
                        }
                        nextIcon = ICON_SECOND
                    } else if (nextIcon == ICON_SECOND) {
                        val xTo = this@AppIconSpiralView.translateXTo
                        val yTo = this@AppIconSpiralView.translateYTo
                        icon2.visibility = View.VISIBLE
                        this@AppIconSpiralView.setAnimatorTranslationX(
                            xTo,
                            accelerateInterpolator,
                            viewBinding?.icon2, false
                        )
                        this@AppIconSpiralView.setAnimatorTranslationY(
                            yTo - padding(15),
                            decelerateInterpolator,
                            viewBinding?.icon2, false
                        )
                        this@AppIconSpiralView.setAnimatorScale(viewBinding?.icon2)
                        if (!this@AppIconSpiralView.arrayList.isEmpty() && this@AppIconSpiralView.context != null && isValidGlideContext(
                                this@AppIconSpiralView.context
                            )
                        ) {
                            Glide.with(this@AppIconSpiralView.context)
                                .load(this@AppIconSpiralView.arrayList[this@AppIconSpiralView.nextPosition].appinfo
                                    ?.loadIcon(this@AppIconSpiralView.context.packageManager))
                                .into(
                                    icon3
                                )
                        }
                        nextIcon = ICON_THIRD
                    } else if (nextIcon == ICON_THIRD) {
                        val xTo = this@AppIconSpiralView.translateXTo
                        val yTo = this@AppIconSpiralView.translateYTo
                        icon3.visibility = View.VISIBLE
                        this@AppIconSpiralView.setAnimatorTranslationX(
                            xTo - padding(15),
                            decelerateInterpolator,
                            viewBinding?.icon3, false
                        )
                        this@AppIconSpiralView.setAnimatorTranslationY(
                            yTo,
                            accelerateInterpolator,
                            viewBinding?.icon3, true
                        )
                        this@AppIconSpiralView.setAnimatorScale(viewBinding?.icon3)
                        if (!this@AppIconSpiralView.arrayList.isEmpty() && this@AppIconSpiralView.context != null && isValidGlideContext(
                                this@AppIconSpiralView.context
                            )
                        ) {
                            Glide.with(this@AppIconSpiralView.context)
                                .load(this@AppIconSpiralView.arrayList[this@AppIconSpiralView.nextPosition].appinfo
                                    ?.loadIcon(this@AppIconSpiralView.context.packageManager))
                                .into(
                                    icon4
                                )
                        }
                        nextIcon = ICON_FOURTH
                    } else if (nextIcon == ICON_FOURTH) {
                        val xTo = this@AppIconSpiralView.translateXTo
                        val yTo = this@AppIconSpiralView.translateYTo
                        icon4.visibility = View.VISIBLE
                        this@AppIconSpiralView.setAnimatorTranslationX(
                            xTo,
                            accelerateInterpolator,
                            viewBinding?.icon4, true
                        )
                        this@AppIconSpiralView.setAnimatorTranslationY(
                            yTo - padding(15),
                            decelerateInterpolator,
                            viewBinding?.icon4, true
                        )
                        // The scale animator starts again at 1, so a view reused in a later cycle
                        // reappears at full size before shrinking.
                        this@AppIconSpiralView.setAnimatorScale(viewBinding?.icon4)
                        if (!this@AppIconSpiralView.arrayList.isEmpty() && this@AppIconSpiralView.context != null && isValidGlideContext(
                                this@AppIconSpiralView.context
                            )
                        ) {
                            Glide.with(this@AppIconSpiralView.context)
                                .load(this@AppIconSpiralView.arrayList[this@AppIconSpiralView.nextPosition].appinfo
                                    ?.loadIcon(this@AppIconSpiralView.context.packageManager))
                                .into(
                                    icon1
                                )
                        }
                        nextIcon = ICON_FIRST
                    }
                    // Runs after whichever branch handled this tick. With three items the sequence
                    // is 1, 2, 0, 1, and so on.
                    nextPosition++
                    if (nextPosition >= this@AppIconSpiralView.arrayList.size) {
                        nextPosition = 0
                    }
                }
            }
        }.start()
    }

    /**
     * Shrinks the view from full size to zero over the shared duration with an accelerating curve.
     * Because it runs alongside the translations, the icon vanishes as it nears the centre.
     */
    fun setAnimatorScale(img1: View?) {
        ValueAnimator.ofFloat(1F, 0F).setDuration(time)
            .apply {
                interpolator = AccelerateInterpolator(1.4F)
            }.apply {
                addUpdateListener { valueAnimator ->
                    val animatedValue = valueAnimator.animatedValue as Float
                    img1?.scaleX = animatedValue
                    img1?.scaleY = animatedValue
                }
            }.start()
    }

    /**
     * Animates translationX from 0 to value; when check is true, the sign is flipped so the view
     * moves the other way. It always starts from 0, not from the view's current translation, so a
     * reused view snaps back to its origin.
     */
    fun setAnimatorTranslationX(
        value: Int,
        animInterpolator: TimeInterpolator, view: View?, check: Boolean
    ) {
        val valueAnim =
            ValueAnimator.ofFloat(0f, value.toFloat()).setDuration(time)
                .apply {
                    interpolator = animInterpolator
                }

        valueAnim.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Float
            if (check) {
                view?.translationX = animatedValue * -1
            } else {
                view?.translationX = animatedValue
            }
        }
        valueAnim.start()
    }

    /**
     * Mirror of setAnimatorTranslationX for translationY, with the same start from 0 and the same
     * sign flip when check is true.
     */
    fun setAnimatorTranslationY(
        value: Int,
        animInterpolator: TimeInterpolator, view: View?, check: Boolean
    ) {
        val valueAnim =
            ValueAnimator.ofFloat(0f, value.toFloat()).setDuration(time)
                .apply {
                    interpolator = animInterpolator
                }
        valueAnim.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Float
            if (check) {
                view?.translationY = animatedValue * -1
            } else {
                view?.translationY = animatedValue
            }
        }
        valueAnim.start()
    }
}
