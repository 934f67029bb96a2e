package com.welnoren.phone.security.ui.lock.activities.setting

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.welnoren.phone.security.dialog.DialogConfirmLockScreen
import com.welnoren.phone.security.dialog.DialogDeleteFileClickListener
import com.welnoren.phone.security.dialog.ExitAppDialogClickListener
import com.welnoren.phone.security.ui.lock.base.LockActivityBase
import com.ralrobex.phone.safe.security.R

/**
 * The app-lock security question: pick a question (llQuestion), type the answer and save.
 * FIRST_SETUP stores it after a confirmation and opens the lock list, SET_PASS stores it, and
 * FORGOT_PASS checks it and, when it matches, lets the user draw a new pattern
 * (ExitAppDialogClickListener case 21).
 */
class SecuritySettingAB : LockActivityBase() {

    enum class TYPE_OPEN { FIRST_SETUP, FORGOT_PASS, SET_PASS }

    var typeOpen: TYPE_OPEN? = null
    /**
     * Starts as the first question, matching the text set in initViews, until a menu pick changes
     * both.
     */
    var idQuestion: Int = R.id.password_question_01
    var edtAnswer: EditText? = null
    var llQuestion: LinearLayout? = null
    var tvQuestion: TextView? = null
    var dialogConfirmLockScreen: DialogConfirmLockScreen? = null

    override fun getLayoutId(): Int = R.layout.activity_lock_security_setting

    override fun initFullAds() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra, or one that is not a TYPE_OPEN, opens in SET_PASS mode.
        typeOpen = intent.getSerializableExtra("data type open") as? TYPE_OPEN ?: TYPE_OPEN.SET_PASS
        edtAnswer = findViewById(R.id.edtAnswer)
        llQuestion = findViewById(R.id.llQuestion)
        tvQuestion = findViewById(R.id.tvQuestion)
        tvQuestion?.setText(R.string.password_question_01)
    }

    override fun initData() {
    }

    override fun initAction() {
        // The question menu and the save button each get a shared listener built on this activity.
        llQuestion?.setOnClickListener(DialogDeleteFileClickListener(this))
        findViewById<TextView>(R.id.btnSaveAnswer)?.setOnClickListener(ExitAppDialogClickListener(this))
    }
}
