/*
 * Runs the state machine for pattern creation. The view reports each drawn pattern together with
 * its kept first choice and its current stage, and onPatternDetected picks the next stage.
 * updateStage pushes that stage to the view and chains through the stages that are only passed
 * through: FirstChoiceValid always goes on to NeedToConfirm, and ConfirmWrong always goes back to
 * Introduction.
 */
package com.welnoren.phone.security.ui.lock.mvp.presenter

import android.content.Context
import com.welnoren.phone.security.ui.lock.model.LockStage
import com.welnoren.phone.security.ui.lock.mvp.contract.CreateContractGesture
import com.welnoren.phone.security.ui.lock.widget.ViewLockPattern
import com.ralrobex.phone.safe.security.R

/**
 * Decides the next stage of pattern creation from each drawn pattern: a first pattern of at least
 * 4 dots asks for a confirmation, and the same pattern drawn again confirms it.
 */
class PresenterGestureCreate(private val context: Context, private val view: CreateContractGesture.View) {

    fun onPatternDetected(
        pattern: List<ViewLockPattern.Cell>?,
        chosenPattern: List<ViewLockPattern.Cell>?,
        uiStage: LockStage?
    ) {
        // A null pattern leaves the stage unchanged.
        if (pattern == null) return
        when (uiStage) {
            LockStage.NeedToConfirm, LockStage.ConfirmWrong -> {
                // The patterns match only when the lists are equal, meaning the same cells in the
                // same order.
                if (chosenPattern != null && chosenPattern == pattern) {
                    updateStage(LockStage.ChoiceConfirmed)
                } else {
                    updateStage(LockStage.ConfirmWrong)
                }
            }
            LockStage.Introduction, LockStage.ChoiceTooShort -> {
                if (pattern.size < MIN_PATTERN_SIZE) {
                    updateStage(LockStage.ChoiceTooShort)
                } else {
                    // The presenter hands over a copy, so the kept first pattern does not share
                    // the list object that came from the pattern view.
                    view.updateChosenPattern(ArrayList(pattern))
                    updateStage(LockStage.FirstChoiceValid)
                }
            }
            else -> Unit
        }
    }

    fun updateStage(stage: LockStage) {
        view.updateUiStage(stage)
        if (stage == LockStage.ChoiceTooShort) {
            // The too-short text is a format string that receives the minimum size, 4. A 3-dot
            // pattern therefore shows this tip and stays drawable.
            view.updateLockTip(context.getString(stage.headerMessage, MIN_PATTERN_SIZE), false)
        } else {
            view.setHeaderMessage(stage.headerMessage)
        }
        // Input is enabled according to the stage's patternEnabled flag, and the display mode is
        // always reset to Correct.
        view.lockPatternViewConfiguration(stage.patternEnabled, ViewLockPattern.DisplayMode.Correct)
        when (stage) {
            LockStage.Introduction -> view.Introduction()
            LockStage.HelpScreen -> view.HelpScreen()
            LockStage.ChoiceTooShort -> view.ChoiceTooShort()
            LockStage.FirstChoiceValid -> {
                // The first pattern is kept; the user draws it again to confirm.
                view.clearPattern()
                // This recursive call means the view receives FirstChoiceValid and then
                // NeedToConfirm within a single call.
                updateStage(LockStage.NeedToConfirm)
            }
            LockStage.NeedToConfirm -> view.moveToStatusTwo()
            LockStage.ConfirmWrong -> {
                view.updateLockTip(context.getString(R.string.lock_need_to_unlock_wrong), true)
                view.ConfirmWrong()
                // After a wrong confirmation the stage returns to Introduction in the same call.
                // The next pattern is then checked for length as a new first choice.
                updateStage(LockStage.Introduction)
            }
            LockStage.ChoiceConfirmed -> view.ChoiceConfirmed()
        }
    }

    companion object {
        const val MIN_PATTERN_SIZE = 4
    }
}
