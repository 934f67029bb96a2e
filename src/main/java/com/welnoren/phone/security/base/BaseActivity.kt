package com.welnoren.phone.security.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.welnoren.phone.security.ui.screen.ActBase
import com.welnoren.phone.security.ui.screen.permission_guild.GuildPermissionAB
import com.ralrobex.data.fast.tracking.TrackingManager

/**
 * Base of the screens that ask for access before a tool runs; BaseFragment delegates its
 * permission requests here. A runtime permission is asked in a dialog; a special access (all-files,
 * usage access, write settings, notification listener, drawing over apps) opens its settings page
 * with the guide overlay, and the answer is read when the user comes back.
 */
open class BaseActivity : ActBase() {

    /**
     * Each callback is held only until its answer arrives. A second request of the same kind
     * replaces the first, which is then never called.
     */
    private var mStorageCallback: ((Boolean) -> Unit)? = null
    private var mUsageCallback: ((Boolean) -> Unit)? = null
    private var mWriteSettingCallback: ((Boolean) -> Unit)? = null
    private var mNotificationAction: (() -> Unit)? = null
    private var mDrawAction: (() -> Unit)? = null

    private fun hasStorage(): Boolean {
        // From Android 11, storage means all-files access; below that, the write permission stands
        // for it.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }

    private fun hasUsageAccess(): Boolean = UtilsApp.isGrantPermissionUsageSetting(this)

    private fun hasNotificationListener(): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)

    /** Opens a settings page (no resume ad on return) and, after delayMillis, the guide over it. */
    private fun openSettings(intent: Intent, requestCode: Int, guideName: String?, delayMillis: Long = 0L) {
        // Turned off before leaving, so coming back from settings does not show the resume open
        // ad.
        mEnableShowResumeOpenAds = false
        try {
            startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            // No such settings page here: answer with the current state.
            onActivityResult(requestCode, RESULT_CANCELED, null)
            return
        }
        if (guideName != null) {
            // The delay lets the settings page come up first, so the guide lands over it rather
            // than under it.
            Handler(Looper.getMainLooper()).postDelayed({
                GuildPermissionAB.openActivityGuildPermission(this, guideName)
            }, delayMillis)
        }
    }

    /** function(true) once storage access is held, function(false) when the user refuses it. */
    fun askPermissionStorage(function: (isAccessGranted: Boolean) -> Unit) {
        // When access is already held, the answer comes at once, with no settings page or dialog.
        if (hasStorage()) {
            function(true)
            return
        }
        mStorageCallback = function
        // Android 11 and up uses the all-files settings page. Older versions use the runtime
        // dialog, whose answer arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:$packageName"))
            openSettings(intent, REQUEST_STORAGE, null)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_STORAGE
            )
        }
    }

    /**
     * function(true) once usage access is held; otherwise the usage-access settings open and
     * function gets the answer on return. size is the delay in ms before the guide shows.
     */
    fun askPermissionUsageSetting(function: (isAccessGranted: Boolean) -> Unit, size: Long) {
        if (hasUsageAccess()) {
            function(true)
            return
        }
        mUsageCallback = function
        // The settings action string is also passed as the guide's name.
        openSettings(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE, Settings.ACTION_USAGE_ACCESS_SETTINGS, size)
    }

    /** function(true) once the app may write system settings, else the answer after the settings page. */
    fun askPermissionWriteSetting(function: (isAccessGranted: Boolean) -> Unit) {
        if (Settings.System.canWrite(this)) {
            function(true)
            return
        }
        mWriteSettingCallback = function
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:$packageName"))
        openSettings(intent, REQUEST_WRITE_SETTING, Settings.ACTION_MANAGE_WRITE_SETTINGS)
    }

    /** Runs action once the notification listener access is on. */
    fun askPermissionNotificaitonSetting(action: () -> Unit) {
        if (hasNotificationListener()) {
            action()
            return
        }
        mNotificationAction = action
        openSettings(
            Intent(ACTION_NOTIFICATION_LISTENER_SETTINGS), REQUEST_NOTIFICATION,
            ACTION_NOTIFICATION_LISTENER_SETTINGS
        )
    }

    /** Runs action once the app may draw over other apps. */
    fun checkdrawPermission(action: () -> Unit) {
        if (Settings.canDrawOverlays(this)) {
            action()
            return
        }
        mDrawAction = action
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
        openSettings(intent, REQUEST_DRAW, Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
    }

    /** The same check for the app lock, whose lock screen draws over the locked app. */
    fun checkdrawPermissionApplock(action: () -> Unit) {
        checkdrawPermission(action)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is ignored and the answer is the access held now, so a grant counts even when
        // the page returns canceled.
        when (requestCode) {
            // The callback is cleared before it runs, so a callback that asks again can store a
            // new one.
            REQUEST_STORAGE -> mStorageCallback?.let { mStorageCallback = null; it(hasStorage()) }
            REQUEST_USAGE -> mUsageCallback?.let { mUsageCallback = null; it(hasUsageAccess()) }
            REQUEST_WRITE_SETTING -> mWriteSettingCallback?.let {
                mWriteSettingCallback = null; it(Settings.System.canWrite(this))
            }
            REQUEST_NOTIFICATION -> mNotificationAction?.let {
                // The notification and draw actions run only on a grant; a refusal calls nothing.
                mNotificationAction = null; if (hasNotificationListener()) it()
            }
            REQUEST_DRAW -> mDrawAction?.let { mDrawAction = null; if (Settings.canDrawOverlays(this)) it() }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_STORAGE) {
            // This answers with hasStorage, not grantResults, so below Android 11 only
            // WRITE_EXTERNAL_STORAGE decides it.
            mStorageCallback?.let { mStorageCallback = null; it(hasStorage()) }
        }
    }

    fun logScreenAction(functionName: String, eventName: String, screen: String, status: String) {
        TrackingManager.logScreenAction(this, functionName, eventName, screen, status)
    }

    fun showDialogError(@StringRes message: Int) {
        // A dialog on a finishing or destroyed activity would fail for lack of a window, so it is
        // skipped.
        if (isFinishing || isDestroyed) return
        AlertDialog.Builder(this)
            .setMessage(getStringRes(message))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Full screen: status and navigation bars hidden, shown again by a swipe. */
    fun hideSystemBars() {
        // Returns quietly when the window has no insets controller.
        val controller = ViewCompat.getWindowInsetsController(window.decorView) ?: return
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    companion object {
        /**
         * These codes must stay distinct, since onActivityResult routes answers by code alone.
         */
        private const val REQUEST_STORAGE = 1112
        private const val REQUEST_USAGE = 1113
        private const val REQUEST_WRITE_SETTING = 1114
        private const val REQUEST_NOTIFICATION = 1115
        private const val REQUEST_DRAW = 1116
        /**
         * This equals the value of Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.
         */
        private const val ACTION_NOTIFICATION_LISTENER_SETTINGS =
            "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"
    }
}
