package com.welnoren.phone.security.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.ralrobex.phone.safe.security.R

/**
 * The cleaning panel of an app's cache screen: counts the cache size down to zero while the files
 * go, then reports onStop to the screen.
 */
class CleanFilesCache(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val mTvSize: TextView
    private val mLottie: LottieAnimationView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_clean_files_cache, this)
        mTvSize = findViewById(R.id.cleanFilesCache_tvSize)
        mLottie = findViewById(R.id.cleanFilesCache_lottie)
    }

    /**
     * Counts totalSize bytes down to zero in 3 s, then stops the animation and tells listener;
     * sizes are written with context's locale when it is given.
     */
    fun startAnimationClean(listener: AnimListenerHome?, totalSize: Long, context: Context?) {
        // The parameter shadows View.context, so the fallback must call getContext().
        val textContext = context ?: getContext()
        mLottie.playAnimation()
        // The fraction runs 1 to 0; e.g. totalSize 2,000,000 at 0.5 shows 1,000,000 bytes.
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 3000L
        animator.addUpdateListener {
            mTvSize.text = Formatter.formatFileSize(textContext, (totalSize * (it.animatedValue as Float)).toLong())
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // Also called after a cancel, so the listener hears onStop then too.
            override fun onAnimationEnd(animation: Animator) {
                // Pausing leaves the Lottie on its current frame.
                mLottie.pauseAnimation()
                listener?.onStop()
            }
        })
        animator.start()
    }
}
