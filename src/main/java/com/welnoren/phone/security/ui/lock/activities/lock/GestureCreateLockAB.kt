/*
 * Runs the screen where the user draws a new gesture lock pattern. Each drawn pattern goes to a
 * presenter together with the stored chosen pattern and the current stage. The presenter answers
 * through the View callbacks here, which set the stage, pattern, tip text and view mode. A
 * confirmed pattern is saved, and the activity returns RESULT_OK and finishes. Full-screen and
 * banner ads are loaded around the screen.
 */
package com.welnoren.phone.security.ui.lock.activities.lock

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnoren.phone.security.ui.lock.base.LockActivityBase
import com.welnoren.phone.security.ui.lock.model.LockStage
import com.welnoren.phone.security.ui.lock.mvp.contract.CreateContractGesture
import com.welnoren.phone.security.ui.lock.mvp.presenter.PresenterGestureCreate
import com.welnoren.phone.security.ui.lock.utils.ToastUtil
import com.welnoren.phone.security.ui.lock.utils.UtilsLockPattern
import com.welnoren.phone.security.ui.lock.widget.LockPatternViewPattern
import com.welnoren.phone.security.ui.lock.widget.ViewLockPattern
import com.welnoren.phone.security.ui.lock.widget.ViewLockPattern.DisplayMode
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

class GestureCreateLockAB : LockActivityBase(), View.OnClickListener, CreateContractGesture.View {

    private var mLockTip: TextView? = null
    private var mLockPatternUtils: UtilsLockPattern? = null
    /**
     * Pattern kept between draws and passed back to the presenter with each new draw; ConfirmWrong
     * sets it to null and ChoiceConfirmed saves it.
     */
    private var mChosenPattern: List<ViewLockPattern.Cell>? = null
    private var mLockPatternView: ViewLockPattern? = null
    private var mUiStage: LockStage? = LockStage.Introduction
    /**
     * Held in one field so ChoiceTooShort can remove a pending clear before it posts a new one.
     */
    private val mClearPatternRunnable = Runnable { mLockPatternView?.let { view -> clearPattern() } }
    private var mGestureCreatePresenter: PresenterGestureCreate? = null

    override fun getLayoutId(): Int = R.layout.activity_lock_gesture

    override fun initFullAds() {
        ConfigAds.getInstance().let {
            it.loadFullAds(this, "ac_create_pass_lock")
            it.showFullAds(this, "ac_create_pass_lock")
        }
    }

    override fun initViews(bundle: Bundle?){

        mLockTip = findViewById(R.id.lock_tip)
        mLockPatternView = findViewById(R.id.lock_pattern_view)
        mGestureCreatePresenter = PresenterGestureCreate(this, this)
        TrackingManager.trackingFlowApp(this, Pair("action_name", "act_create_lock_app"))

        // make it possible to draw pattern.
        mLockPatternUtils = UtilsLockPattern(this)
        val lockPatternViewPattern = LockPatternViewPattern(mLockPatternView)
        // forward each drawn pattern to the presenter
        lockPatternViewPattern.mPatternListener = { cells ->
            mGestureCreatePresenter?.onPatternDetected(cells, mChosenPattern, mUiStage)
        }
        mLockPatternView?.setOnPatternListener(lockPatternViewPattern)
        mLockPatternView?.setTactileFeedbackEnabled(true)
        // With no saved state the flow starts at Introduction. Otherwise the stored pattern and
        // stage are restored.
        if (bundle == null) {
            mGestureCreatePresenter?.updateStage(LockStage.Introduction)
        } else {
            // restore from previous state
            bundle.getString("chosenPattern")?.let { patternString ->
                mChosenPattern = UtilsLockPattern.stringToPattern(
                    patternString
                )
            }
            // The stored int is used as an index into LockStage.values(). If the key is missing,
            // getInt returns 0, which selects the first constant.
            mGestureCreatePresenter?.updateStage(LockStage.values()[bundle.getInt("uiStage")])
        }
        ConfigAds.getInstance().handleShowBannerAdsType(
            this,
            findViewById<View>(R.id.createLock_nativeBanner) as? ViewGroup,
            screen = "ac_create_pass_lock",
            callbackFail = {
                findViewById<View>(R.id.createLock_nativeBanner)?.visibility = View.GONE
            }
        )


    }

    override fun initAction() {

    }

    override fun onClick(view: View) {

    }
   /*----------------------- Presenter function-------------*/

    override fun updateUiStage(stage: LockStage?) {
        mUiStage = stage
    }

    override fun updateChosenPattern(chosenPattern: List<ViewLockPattern.Cell>?) {
        mChosenPattern = chosenPattern
    }

    /**
     * When forceShow is true the text appears as a toast and the tip view keeps its old text.
     */
    override fun updateLockTip(text: String, forceShow: Boolean) {
        if (forceShow) {
            ToastUtil.showToast(text)
        } else {
            mLockTip?.text = text
        }
    }

    override fun setHeaderMessage(resId: Int) {
        mLockTip?.setText(resId)
    }

    /**
     * Input on the pattern view follows enable. The mode is passed on as given, even when it is
     * null.
     */
    override fun lockPatternViewConfiguration(enable: Boolean, mode: DisplayMode?) {
        if (enable) mLockPatternView?.mInputEnabled = true else mLockPatternView?.mInputEnabled =
            false
        mLockPatternView?.setDisplayMode(mode)
    }

    override fun moveToStatusTwo() {

    }

    override fun Introduction() {
        clearPattern()
    }

    override fun HelpScreen() {

    }

    /**
     * Shows the pattern as wrong, then clears it after 1000 ms. Removing the callback first keeps
     * only one clear pending, so a new short attempt restarts the full delay.
     */
    override fun ChoiceTooShort() {
        mLockPatternView?.setDisplayMode(DisplayMode.Wrong)
        mLockPatternView?.removeCallbacks(mClearPatternRunnable)
        mLockPatternView?.postDelayed(mClearPatternRunnable, 1000)
    }

    /**
     * Dropping the stored pattern means the presenter gets null as the chosen pattern on the next
     * draw.
     */
    override fun ConfirmWrong() {
        mChosenPattern = null
        clearPattern()
    }

    /**
     * The pattern is saved before the view is reset and the activity finishes, so the result is
     * already stored when RESULT_OK reaches the caller.
     */
    override fun ChoiceConfirmed() {
        mLockPatternUtils?.saveLockPattern(mChosenPattern)
        clearPattern()
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Logs a tracking event on every call. That includes the calls from Introduction,
     * ConfirmWrong, ChoiceConfirmed and the delayed runnable.
     */
    override fun clearPattern() {
        TrackingManager.trackingFlowApp(this, Pair("action_name", "act_create_lock_app_clear_password"))
        mLockPatternView?.resetPattern()
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The banner is reloaded on every resume, not only on the first display.
        ConfigAds.getInstance().reloadIronBanner(this, findViewById<View>(R.id.createLock_nativeBanner) as? ViewGroup,
            "ac_create_pass_lock")
    }

}
