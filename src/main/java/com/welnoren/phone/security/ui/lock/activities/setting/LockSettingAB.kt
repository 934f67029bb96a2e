/*
 * Connects the three rows of the app-lock settings screen to their actions. The change-pattern row
 * reopens pattern creation for a result, the question row opens SecuritySettingAB in SET_PASS
 * mode, and the lock-time row shows SelectLockTimeDialog. Every view lookup is null-safe, so a row
 * that is missing from the layout simply gets no handler.
 */
package com.welnoren.phone.security.ui.lock.activities.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welnoren.phone.security.ui.lock.activities.lock.GestureCreateLockAB
import com.welnoren.phone.security.ui.lock.base.LockActivityBase
import com.welnoren.phone.security.ui.lock.widget.SelectLockTimeDialog
import com.ralrobex.phone.safe.security.R

/** App-lock settings (from MainLockAB's menu): change the pattern, the security question, the auto-lock delay. */
class LockSettingAB : LockActivityBase() {

    override fun getLayoutId(): Int = R.layout.activity_lock_setting

    override fun initFullAds() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_toolbar)?.setText(R.string.lock_setting)
    }

    override fun initData() {
    }

    override fun initAction() {
        findViewById<View>(R.id.llChangePattern)?.setOnClickListener {
            // Pattern creation is started for a result with request code 3. This class does not
            // override onActivityResult.
            startActivityForResult(Intent(this, GestureCreateLockAB::class.java), 3)
        }
        findViewById<View>(R.id.llSecurityQuestion)?.setOnClickListener {
            // In SET_PASS mode the question and answer are stored without the confirmation dialog
            // used in the first set-up.
            startActivity(Intent(this, SecuritySettingAB::class.java)
                .putExtra("data type open", SecuritySettingAB.TYPE_OPEN.SET_PASS))
        }
        findViewById<View>(R.id.llLockTime)?.setOnClickListener {
            // The tag names this dialog within the fragment manager.
            SelectLockTimeDialog("").show(supportFragmentManager, "select_lock_time")
        }
    }
}
