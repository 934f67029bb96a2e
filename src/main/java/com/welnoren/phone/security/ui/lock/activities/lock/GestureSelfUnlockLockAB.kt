/*
 * Checks a drawn pattern against the saved one and decides where to go next from the "lock_from"
 * extra. initViews connects the pattern view through a LockPatternViewPattern wrapper, so each
 * finished pattern reaches onPatternDrawn. A match resets the view, optionally opens MainLockAB,
 * and closes this screen. A miss shows the wrong state and clears it after one second. When the
 * service names a locked package, that app's icon and label fill the header.
 */
package com.welnoren.phone.security.ui.lock.activities.lock

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.welnoren.phone.security.dialog.DialogDeleteFileClickListener
import com.welnoren.phone.security.ui.lock.activities.main.MainLockAB
import com.welnoren.phone.security.ui.lock.base.LockActivityBase
import com.welnoren.phone.security.ui.lock.utils.UtilsLockPattern
import com.welnoren.phone.security.ui.lock.widget.LockPatternViewPattern
import com.welnoren.phone.security.ui.lock.widget.ViewLockPattern
import com.ralrobex.phone.safe.security.R

/**
 * Asks for the saved pattern. Opened by SplashLockAB (then goes on to MainLockAB) or by ServiceLock
 * over a locked app (then only closes, leaving that app in front). Back over a locked app goes to
 * the home screen. The menu (imMore) offers "forgot password".
 */
class GestureSelfUnlockLockAB : LockActivityBase() {

    var imMore: ImageView? = null
    private var mLockPatternView: ViewLockPattern? = null
    private var mLockTip: TextView? = null
    private var mLockPatternUtils: UtilsLockPattern? = null
    /**
     * This field is read in two places. "lock_from_lock_main_activity" makes a successful unlock
     * open MainLockAB, and "lock_from_service" changes what back does.
     */
    private var lockFrom: String? = null
    /**
     * The runnable is posted after a wrong try, so the red pattern disappears by itself.
     */
    private val mClearPatternRunnable = Runnable { mLockPatternView?.resetPattern() }

    override fun getLayoutId(): Int = R.layout.activity_lock_unlock

    override fun initFullAds() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        lockFrom = intent.getStringExtra("lock_from")
        mLockPatternUtils = UtilsLockPattern(this)
        mLockTip = findViewById(R.id.lock_tip)
        imMore = findViewById(R.id.imMore)
        mLockPatternView = findViewById(R.id.unlock_lock_view)
        val listener = LockPatternViewPattern(mLockPatternView)
        // The wrapper calls this lambda with the cells of each completed pattern.
        listener.mPatternListener = { pattern -> onPatternDrawn(pattern) }
        mLockPatternView?.setOnPatternListener(listener)
        mLockPatternView?.setTactileFeedbackEnabled(true)
        // Only the service sends this extra. If the package can no longer be found, the exception
        // is caught and the header keeps its layout defaults.
        intent.getStringExtra("lock_package_name")?.let { pkg ->
            try {
                val info = packageManager.getApplicationInfo(pkg, 0)
                findViewById<ImageView>(R.id.unlock_icon)?.setImageDrawable(packageManager.getApplicationIcon(info))
                findViewById<TextView>(R.id.unlock_app_name)?.text = packageManager.getApplicationLabel(info)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onPatternDrawn(pattern: List<ViewLockPattern.Cell>) {
        // Because of the == true comparison, a missing UtilsLockPattern counts as a wrong pattern.
        if (mLockPatternUtils?.checkPattern(pattern) == true) {
            mLockPatternView?.resetPattern()
            if (lockFrom == "lock_from_lock_main_activity") {
                startActivity(Intent(this, MainLockAB::class.java))
            }
            finish()
        } else {
            mLockPatternView?.setDisplayMode(ViewLockPattern.DisplayMode.Wrong)
            mLockTip?.setText(R.string.lock_need_to_unlock_wrong)
            // Removing the pending clear before posting a new one leaves a single clear queued.
            // Each wrong try restarts the full one-second delay.
            mLockPatternView?.removeCallbacks(mClearPatternRunnable)
            mLockPatternView?.postDelayed(mClearPatternRunnable, 1000)
        }
    }

    override fun initData() {
    }

    override fun initAction() {
        imMore?.setOnClickListener(DialogDeleteFileClickListener(this))
    }

    override fun onBackPressed() {
        if (lockFrom == "lock_from_service") {
            // The launcher is started before finish. When this screen closes, the home screen is
            // in front instead of the locked app.
            startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
