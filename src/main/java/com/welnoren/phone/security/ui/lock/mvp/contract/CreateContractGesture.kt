/*
 * Lists the screen operations that PresenterGestureCreate calls while a new pattern is being
 * drawn. For each stage the presenter calls updateUiStage, then either the header or the tip, then
 * the view configuration, and finally at most one of the per-stage callbacks.
 */
package com.welnoren.phone.security.ui.lock.mvp.contract

import com.welnoren.phone.security.ui.lock.model.LockStage
import com.welnoren.phone.security.ui.lock.widget.ViewLockPattern

/** The pattern-creation screen (GestureCreateLockAB) as PresenterGestureCreate drives it. */
interface CreateContractGesture {
    interface View {
        fun updateUiStage(stage: LockStage?)
        fun updateChosenPattern(chosenPattern: List<ViewLockPattern.Cell>?)
        /**
         * The presenter passes forceShow as true for the wrong-confirmation tip and as false for
         * the too-short tip.
         */
        fun updateLockTip(text: String, forceShow: Boolean)
        fun setHeaderMessage(resId: Int)
        fun lockPatternViewConfiguration(enable: Boolean, mode: ViewLockPattern.DisplayMode?)
        fun moveToStatusTwo()
        fun Introduction()
        fun HelpScreen()
        fun ChoiceTooShort()
        fun ConfirmWrong()
        fun ChoiceConfirmed()
        /**
         * This is called between the first valid pattern and the request to draw it again.
         */
        fun clearPattern()
    }
}
