/*
 * Starts the lock feature's background work and sends the user on to the next screen once a
 * full-screen ad is dismissed. initData starts ServiceLoadAppList, and also starts ServiceLock
 * when "app_lock_state" is stored as true. It then reads "is_lock": true or missing leads to
 * CreatePwdLockAB, and false leads to GestureSelfUnlockLockAB. In both paths the navigation is
 * stored in ConfigAds.onFullAdsDismiss before showFullAds, so the next activity opens and this one
 * finishes inside that callback. onActivityResult handles request codes 1 and 3, and code 1 first
 * checks usage-stats access.
 */
package com.welnoren.phone.security.ui.lock.activities.main

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.welnoren.phone.security.ui.lock.activities.lock.GestureSelfUnlockLockAB
import com.welnoren.phone.security.ui.lock.activities.pwd.CreatePwdLockAB
import com.welnoren.phone.security.ui.lock.base.LockActivityBase
import com.welnoren.phone.security.ui.lock.services.ManagerBackground
import com.welnoren.phone.security.ui.lock.services.ServiceLoadAppList
import com.welnoren.phone.security.ui.lock.services.ServiceLock
import com.welnoren.phone.security.ui.lock.utils.ToastUtil
import com.welnoren.phone.security.ui.lock.utils.UtilSp
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.CommonAdsAction
import com.ralrobex.phone.safe.security.R

class SplashLockAB : LockActivityBase() {

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initData() {
        window.statusBarColor = ContextCompat.getColor(applicationContext,R.color.color_gray_main)
        ManagerBackground.getInstance()?.setContext(this)?.startService(ServiceLoadAppList::class.java)
        // let runs even when UtilSp is null; it is then null, and the it == true check skips
        // starting ServiceLock.
        UtilSp.getInstance(this)?.getBoolean("app_lock_state", false).let {
            if (it == true) {
                ManagerBackground.getInstance()?.setContext(this)
                    ?.startJobIntentService(ServiceLock::class.java, 10089)
            }
        }
        // A null UtilSp or a missing value counts as true, so a first launch goes to password
        // creation.
        if (UtilSp.getInstance(this)?.getBoolean("is_lock", true) ?: true) gotoCreatePwdActivity()
        else {

            // Set before showFullAds so the callback is in place when the ad is dismissed; it
            // passes this app's package name and a lock_from tag to the gesture screen.
            ConfigAds.getInstance().onFullAdsDismiss = CommonAdsAction {
                startActivity(
                    Intent(this, GestureSelfUnlockLockAB::class.java).apply {
                        putExtra("lock_package_name", "com.ralrobex.phone.safe.security")
                        putExtra("lock_from", "lock_from_lock_main_activity")
                    })
                finish()
            }
            ConfigAds.getInstance().showFullAds(this, "ac_un_lock")
        }
    }

    override fun initViews(view: Bundle?) {


    }

    override fun initFullAds() {
        // Preloads under "ac_main_lock", while the show calls use "ac_un_lock" and
        // "ac_create_pass_lock".
        ConfigAds.getInstance()
            .loadFullAds(this, "ac_main_lock")
    }

    override fun initAction() {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Access counts as granted only when checkOpNoThrow returns MODE_ALLOWED. Any exception,
        // such as a failed package lookup, leaves result false and leads to the toast and finish.
        if (requestCode == 1) {
            var result = false
            try {
                val packageManager = packageManager
                val packageInfo = packageManager.getApplicationInfo(packageName, 0)
                val appOpsManager =
                    getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    packageInfo.uid,
                    packageInfo.packageName
                )
                val mode: Int = appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    packageInfo.uid,
                    packageInfo.packageName
                )
                result = mode == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (result) gotoCreatePwdActivity()
            else {
                ToastUtil.showToast("Permission denied")
                finish()
            }
        }
        // Code 3 goes straight to password creation without any check.
        if (requestCode == 3) {
            gotoCreatePwdActivity()
        }
    }

    /**
     * The fade transition is applied when this is called. CreatePwdLockAB opens, and this activity
     * finishes, only from the dismiss callback.
     */
    fun gotoCreatePwdActivity() {
        ConfigAds.getInstance().onFullAdsDismiss = CommonAdsAction {

            val intent = Intent(this, CreatePwdLockAB::class.java)
            startActivity(intent)
            finish()
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        ConfigAds.getInstance().showFullAds(this, "ac_create_pass_lock")
    }
}
