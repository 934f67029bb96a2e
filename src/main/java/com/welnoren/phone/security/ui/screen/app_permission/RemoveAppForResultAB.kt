package com.welnoren.phone.security.ui.screen.app_permission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.welnoren.phone.security.ui.screen.ActBase

/**
 * Opens the system "App info" page of the package named by the "APP_PERMISSION_DETAIL" extra and
 * waits for the user to come back; finishes with RESULT_OK when the app has been uninstalled
 * there, RESULT_CANCELED otherwise.
 */
class RemoveAppForResultAB : ActBase() {
    private var pkgName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pkgName = intent?.getStringExtra("APP_PERMISSION_DETAIL") ?: ""
        // After recreation the settings page is already open and its result still arrives here, so
        // it is not opened again.
        if (savedInstanceState != null) return
        // Coming back from the settings page must not show the open ad.
        mEnableShowResumeOpenAds = false
        try {
            @Suppress("DEPRECATION")
            startActivityForResult(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$pkgName")),
                REQUEST_APP_SETTING
            )
        } catch (e: Exception) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_APP_SETTING) {
            val removed = try {
                // If the package can no longer be found, it counts as uninstalled.
                packageManager.getApplicationInfo(pkgName, 0)
                false
            } catch (e: PackageManager.NameNotFoundException) {
                true
            }
            setResult(if (removed) RESULT_OK else RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        const val REQUEST_APP_SETTING = 117
    }
}
