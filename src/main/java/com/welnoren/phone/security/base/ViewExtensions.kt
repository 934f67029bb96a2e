package com.welnoren.phone.security.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralrobex.phone.safe.security.R

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view without keeping its space. */
fun View.gone() {
    visibility = View.GONE
}

/** Runs action on each click. */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener(action)
}

/**
 * Adds fragmentToPush over the screen below (current stays in place) in containerId, under tag,
 * and puts it on the back stack so back or popBackStack returns to the screen below. Only with
 * isAnimationEnter does it slide in.
 */
fun addFragmentWithNoAnimation(
    activity: FragmentActivity,
    current: Fragment?,
    fragmentToPush: Fragment,
    tag: String,
    containerId: Int,
    isAddToStack: Boolean = true,
    isAnimationEnter: Boolean = false
) {
    val transaction = activity.supportFragmentManager.beginTransaction()
    if (isAnimationEnter) {
        // Enter and pop-exit slide in and out; exit and pop-enter stay still, since the screen
        // below does not move.
        transaction.setCustomAnimations(R.anim.slide_in_right, 0, 0, R.anim.slide_out_right)
    }
    // add, not replace, keeps the screen below alive beneath the new one.
    transaction.add(containerId, fragmentToPush, tag)
    if (isAddToStack) {
        transaction.addToBackStack(tag)
    }
    // commitAllowingStateLoss lets the push run after onSaveInstanceState, but then it may be lost
    // on restore.
    transaction.commitAllowingStateLoss()
}

/** The same push, called on the hosting activity. */
@JvmName("addFragmentWithNoAnimationOn")
fun AppCompatActivity.addFragmentWithNoAnimation(
    current: Fragment?,
    fragmentToPush: Fragment,
    tag: String,
    containerId: Int,
    isAddToStack: Boolean = true,
    isAnimationEnter: Boolean = false
) = addFragmentWithNoAnimation(this, current, fragmentToPush, tag, containerId, isAddToStack, isAnimationEnter)
