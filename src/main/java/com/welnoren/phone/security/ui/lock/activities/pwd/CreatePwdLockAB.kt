package com.welnoren.phone.security.ui.lock.activities.pwd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welnoren.phone.security.ui.lock.activities.lock.GestureCreateLockAB
import com.welnoren.phone.security.ui.lock.activities.setting.SecuritySettingAB
import com.welnoren.phone.security.ui.lock.base.LockActivityBase

/**
 * First app-lock set-up (no layout): draw and confirm a pattern (GestureCreateLockAB), then set the
 * security question (SecuritySettingAB, FIRST_SETUP), which leads on to MainLockAB. Leaving the
 * pattern screen without a pattern closes the set-up.
 */
class CreatePwdLockAB : LockActivityBase() {

    /**
     * 0 means no layout; this screen only routes between the two set-up steps.
     */
    override fun getLayoutId(): Int = 0

    override fun initFullAds() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Only on first creation: after a restore the pattern screen is already open and its
        // result still comes here.
        if (savedInstanceState == null) {
            startActivityForResult(Intent(this, GestureCreateLockAB::class.java), REQUEST_CREATE_PATTERN)
        }
    }

    override fun initData() {
    }

    override fun initAction() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CREATE_PATTERN) {
            // Any other result, such as back, only finishes, so the set-up ends without a pattern.
            if (resultCode == Activity.RESULT_OK) {
                startActivity(Intent(this, SecuritySettingAB::class.java)
                    .putExtra("data type open", SecuritySettingAB.TYPE_OPEN.FIRST_SETUP))
            }
            finish()
        }
    }

    companion object {
        private const val REQUEST_CREATE_PATTERN = 1
    }
}
