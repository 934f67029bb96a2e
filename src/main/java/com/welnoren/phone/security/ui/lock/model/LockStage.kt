package com.welnoren.phone.security.ui.lock.model

import com.ralrobex.phone.safe.security.R

/**
 * The steps of drawing a new pattern: draw, (too short | draw again to confirm), (wrong | confirmed).
 * Each step has its tip text and whether the pattern view takes input.
 */
enum class LockStage(val headerMessage: Int, val patternEnabled: Boolean) {
    /**
     * HelpScreen, FirstChoiceValid and ChoiceConfirmed have patternEnabled false, so no drawing is
     * taken in those steps.
     */
    Introduction(R.string.lock_recording_intro_header, true),
    HelpScreen(R.string.lock_recording_intro_header, false),
    /**
     * This message has a placeholder that PresenterGestureCreate fills with the minimum size, 4.
     */
    ChoiceTooShort(R.string.lock_recording_incorrect_too_short, true),
    FirstChoiceValid(R.string.lock_pattern_entered_header, false),
    NeedToConfirm(R.string.lock_need_to_confirm, true),
    ConfirmWrong(R.string.lock_need_to_unlock_wrong, true),
    ChoiceConfirmed(R.string.lock_pattern_confirmed_header, false)
}
