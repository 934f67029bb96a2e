package com.welnoren.phone.security.ui.lock.widget

/**
 * Listener set on a ViewLockPattern: clears the "wrong" colour when a new stroke starts and hands
 * each finished pattern to mPatternListener.
 */
class LockPatternViewPattern(private val mLockPatternView: ViewLockPattern?) : ViewLockPattern.OnPatternListener {

    var mPatternListener: ((List<ViewLockPattern.Cell>) -> Unit)? = null

    override fun onPatternStart() {
        mLockPatternView?.setDisplayMode(ViewLockPattern.DisplayMode.Correct)
    }

    override fun onPatternCleared() {
    }

    override fun onPatternCellAdded(pattern: List<ViewLockPattern.Cell>) {
    }

    override fun onPatternDetected(pattern: List<ViewLockPattern.Cell>) {
        // Receives a copy of the pattern. A stroke that joined no dot goes to onPatternCleared and
        // is never passed on here.
        mPatternListener?.invoke(pattern)
    }
}
