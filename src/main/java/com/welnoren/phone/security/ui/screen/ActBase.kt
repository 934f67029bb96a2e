package com.welnoren.phone.security.ui.screen

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.utils.ContextUtils
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds

/**
 * Base of the app's full screens: the saved app language, string and colour lookups, a runtime
 * permission request with an action for when it is granted, and the open ad shown when the app
 * comes back from the background (screens that open system settings turn that off through
 * mEnableShowResumeOpenAds). Live instances are listed in MyCleanApp.activityList.
 */
open class ActBase : AppCompatActivity() {

    /** When false, coming back to this screen shows no open ad. Read in onResume. */
    @JvmField
    var mEnableShowResumeOpenAds: Boolean = true

    private var mActionWhenGranted: (() -> Unit)? = null
    private var mPermissionRequestCode = 0

    fun setMEnableShowResumeOpenAds(enable: Boolean) {
        mEnableShowResumeOpenAds = enable
    }

    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate. A null saved language keeps the device locale.
        val language = PreferenceUtils.getInstance(null).getLanguage()
        super.attachBaseContext(
            if (newBase != null && language != null) ContextUtils.updateLocale(newBase, language) else newBase
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyCleanApp.activityList.add(this)
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume after the app went to the background shows the open ad. Moving
        // between screens shows none.
        if (sWentToBackground) {
            sWentToBackground = false
            if (mEnableShowResumeOpenAds) {
                ConfigAds.getInstance().mOpenAdsManager?.showAdIfAvailable(this, onFetchAdsComplete = null)
            }
        }
        // A screen that turned the ad off for a trip to system settings gets it back afterwards.
        mEnableShowResumeOpenAds = true
    }

    override fun onStop() {
        super.onStop()
        // The app has gone to the background when no listed screen is started any more.
        if (!isChangingConfigurations && MyCleanApp.activityList.none {
                it !== this && it.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)
            }) {
            sWentToBackground = true
        }
    }

    override fun onDestroy() {
        // Matches the add in onCreate, so the list holds only screens not yet destroyed.
        MyCleanApp.activityList.remove(this)
        super.onDestroy()
    }

    /** The string, or "" for id 0 or a failed lookup. */
    fun getStringRes(@StringRes resId: Int): String {
        if (resId == 0) return ""
        return try {
            resources?.getString(resId) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getColorRes(@ColorRes resId: Int): Int = ContextCompat.getColor(this, resId)

    /** The header view of the screen, for screens that have one. */
    open fun initHeaderView(): View? = null

    /** The header back button: same as a back press. */
    fun initControlLambda4(view: View?) {
        onBackPressed()
    }

    /**
     * Returns false when the permission is already held (the caller acts itself). Otherwise asks
     * for it and returns true; allowToActionWhenGranted then runs if the user grants it.
     * POST_NOTIFICATIONS counts as held before Android 13, where it does not exist.
     */
    fun checkSelfPermissionAndRequest(
        permission: String,
        allowToActionWhenGranted: (() -> Unit)? = null,
        requestCode: Int = 100
    ): Boolean {
        // Before Android 13 (API 33) this permission needs no request, so the caller acts at once.
        if (permission == Manifest.permission.POST_NOTIFICATIONS && Build.VERSION.SDK_INT < 33) {
            return false
        }
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return false
        }
        // Only one request is tracked at a time. A second call before the answer replaces the
        // first action and code.
        mActionWhenGranted = allowToActionWhenGranted
        mPermissionRequestCode = requestCode
        ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The action is cleared before it runs, so it fires at most once. A denial just drops it.
        if (requestCode == mPermissionRequestCode && mActionWhenGranted != null) {
            val action = mActionWhenGranted
            mActionWhenGranted = null
            // Only the first permission is checked. An empty result, as from a cancelled request,
            // counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                action?.invoke()
            }
        }
    }

    companion object {
        /** Set when the last started screen stops, cleared by the next resume. */
        private var sWentToBackground = false
    }
}
