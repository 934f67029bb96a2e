package com.welnoren.phone.security.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.welnoren.phone.security.model.ChildItem
import com.ralrobex.phone.safe.security.R

/**
 * The cleaning panel of the junk screens: while the checked items are deleted it counts the junk
 * size down to zero, then reports onStop to the screen.
 */
class CleanJunkFileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val mTvSize: TextView?
    private val mTvFiles: TextView?

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_clean_junk_file, this)
        mTvSize = findViewById(R.id.junkClean_tvSize)
        mTvFiles = findViewById(R.id.junkClean_tvFiles)
    }

    /**
     * Shows the panel and counts totalJunk bytes down over duration ms for the given items; the
     * toolbar's colour is animated by the caller.
     */
    fun startAnimationClean1(
        items: List<ChildItem>,
        totalJunk: Long,
        duration: Long,
        listener: AnimListenerHome?,
        toolbar: View?
    ) {
        // Shown before counting starts, so the first values are visible.
        visibility = View.VISIBLE
        // The file count is set once and stays at items.size while the size counts down.
        mTvFiles?.text = items.size.toString()
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = duration
        animator.addUpdateListener {
            // E.g. totalJunk 3,000,000 at fraction 0.25 shows 750,000 bytes; the last frame shows
            // 0.
            mTvSize?.text =
                Formatter.formatFileSize(context, (totalJunk * (it.animatedValue as Float)).toLong())
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // Runs after a cancel as well, so onStop is reported either way.
            override fun onAnimationEnd(animation: Animator) {
                listener?.onStop()
            }
        })
        animator.start()
    }

    /**
     * The nothing-to-clean end: shows the panel at zero and reports onStop after delay ms.
     */
    fun playAnimationDone(listener: AnimListenerHome?, toolbar: View?, delay: Long) {
        visibility = View.VISIBLE
        mTvSize?.text = Formatter.formatFileSize(context, 0L)
        mTvFiles?.text = "0"
        // Nothing removes this post: onStop runs after delay ms even if the view has left the
        // screen.
        Handler(Looper.getMainLooper()).postDelayed({ listener?.onStop() }, delay)
    }
}
