package com.welnoren.phone.security.ui.lock.activities.setting

import android.content.Intent
import com.welnoren.phone.security.ui.lock.activities.main.MainLockAB
import com.welnoren.phone.security.utils.PreferenceUtils
import com.welnoren.phone.security.utils.Toolbox

/**
 * The confirm action of the first set-up's question dialog: stores the encoded question+answer and
 * opens the app-lock list.
 */
class SecuritySettingABInitAction11(
    private val valueAnswer: String,
    private val target: SecuritySettingAB
) : () -> Unit {
    override fun invoke() {
        // Stores the answer as Toolbox.endCode returns it, not as typed.
        PreferenceUtils.getInstance(null).setAnswerSecutiryQuestion(Toolbox.endCode(valueAnswer))
        target.startActivity(Intent(target, MainLockAB::class.java))
        // Finishing here means back from the lock list does not return to set-up.
        target.finish()
    }
}
