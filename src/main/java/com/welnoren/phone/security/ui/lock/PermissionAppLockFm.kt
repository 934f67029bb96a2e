/*
 * Shows the permission checklist that the app lock screen needs, with one tick icon per row.
 * initViews first hides the background-popup and autostart rows on devices not detected as MIUI,
 * then draws the ticks. onResume draws them again, so changes made in system settings appear when
 * the user comes back. Each tick depends on both its row's visibility and a live permission check.
 * The autostart result is kept in a field between refreshes.
 */
package com.welnoren.phone.security.ui.lock

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.findNavController

import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.BaseFragmentClickListener
import com.welnoren.phone.security.base.UtilsApp
import com.welnoren.phone.security.databinding.FragmentPermissionAppLockFmBinding
import com.welnoren.phone.security.utils.Autostart
import com.ralrobex.phone.safe.security.R
import com.welnoren.phone.security.base.visible
import com.welnoren.phone.security.base.gone

class PermissionAppLockFm : BaseFragment<FragmentPermissionAppLockFmBinding>() {

    /**
     * Changed only when the autostart row is visible and the MIUI check passes; otherwise it keeps
     * its last value, which starts as false.
     */
    var isAutoRun = false

    override fun initActions() {
        // The button asks for the first missing permission, or starts the lock when none is missing.
        mBinding?.fmPerQuickBoostTvEnable?.setOnClickListener(BaseFragmentClickListener(this))
    }

    /**
     * Below API 23 the permission is treated as granted. Otherwise it uses
     * Settings.canDrawOverlays and falls back to a reflective AppOps checkOp only when that method
     * is missing.
     */
    fun canDrawOverlayViews(mcontext: Context?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val canDraw: Boolean? = try {
                Settings.canDrawOverlays(mcontext)
            } catch (e: NoSuchMethodError) {
                // A null context gives null, which the final comparison turns into false.
                if (mcontext != null) {
                    try {
                        val mgr = mcontext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                        val mAppOpsManager = AppOpsManager::class.java
                        val checkOpMethod = mAppOpsManager.getMethod(
                            "checkOp", Integer.TYPE, Integer.TYPE,
                            String::class.java
                        )
                        val result = checkOpMethod.invoke(
                            mgr,
                            arrayOf(
                                24,
                                Binder.getCallingUid(),
                                mcontext.applicationContext.packageName
                            )
                        ) as Int
                        // Only MODE_ALLOWED counts as granted; any other mode, or any reflection
                        // failure, gives false.
                        result == AppOpsManager.MODE_ALLOWED
                    } catch (e1: Exception) {
                        false
                    }
                } else {
                    null
                }
            }
            // Comparing with true maps both null and false to false.
            canDraw == true
        } else {
            true
        }
    }

    /**
     * check phone Xiaomi
     */
    fun checkMiuiPermission(): Boolean {
        // The manufacturer match ignores case, so "Xiaomi" or "REDMI" returns true without reading
        // any system property.
        return if (Build.MANUFACTURER.equals("xiaomi", true) || Build.MANUFACTURER.equals(
                "redmi",
                true
            )
        ) {
            true
        } else {
            // Other devices are detected by reading the ro.miui.ui.version.name system property
            // through reflection. A non-blank value means MIUI, and any exception gives false.
            try {
                val propertyClass = Class.forName("android.os.SystemProperties");
                val propertyGetMethodWithDefaultValue =
                    propertyClass.getMethod("get", String::class.java);
                val systemUIVersionName = propertyGetMethodWithDefaultValue.invoke(
                    propertyClass, "ro.miui.ui.version.name"
                ) as String;
                return !systemUIVersionName.isNullOrBlank();
            } catch (e: java.lang.Exception) {
                return false
            }
        }
    }

    /**
     * Calls checkOpNoThrow through reflection with op code 10021. It returns true only for
     * MODE_ALLOWED, and any exception leaves the result false.
     */
    fun checkPopupInBackground(mcontext: Context?): Boolean {
        var canDraw = false
        val opsManager =
            mcontext?.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            val managerClass: Class<*> = opsManager.javaClass
            val checkOpNoThrowMethod = managerClass.getMethod(
                "checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                String::class.java
            )
            val result = checkOpNoThrowMethod.invoke(
                opsManager, 10021, Binder.getCallingUid(),
                mcontext!!.packageName
            ) as Int
            canDraw = result == AppOpsManager.MODE_ALLOWED
        } catch (ignored: Exception) {
        }
        return canDraw
    }


    /**
     * Rechecks on every resume, because the user may have granted permissions in system settings
     * in the meantime.
     */
    override fun onResume() {
        super.onResume()
        updateViewPermission()
    }

    /**
     * Each check uses a short-circuit &&, so a hidden row skips its permission check and always
     * shows the false icon.
     */
    fun updateViewPermission() {
        // Draw over other apps
        val canDrawOverlayViews =
            mBinding?.fmPeQuickBoostRlPopup?.visibility == View.VISIBLE && canDrawOverlayViews(context)
        val canDrawPopInBackground =
            mBinding?.fmPeQuickBoostRlStartBackground?.visibility == View.VISIBLE && checkPopupInBackground(
                context
            )
        // Usage Access
        val canDrawPopInUsage =
            mBinding?.fmPeQuickBoostRlUsageAccess?.visibility == View.VISIBLE && UtilsApp.isGrantPermissionUsageSetting(
                context
            )
        //auto run
        if (mBinding?.fmPeQuickBoostRlAuto?.visibility == View.VISIBLE && checkMiuiPermission()) {
            // Only autostart state 1 sets the flag true; any other value sets it false.
            isAutoRun = Autostart(context).autoStartState == 1
        }


        mBinding?.fmPeQuickBoostImvTick1
            ?.setImageResource(checkIconTick(canDrawOverlayViews))
        mBinding?.fmPeQuickBoostImvTick2
            ?.setImageResource(checkIconTick(canDrawPopInBackground))
        mBinding?.fmPeQuickBoostImvTick3
            ?.setImageResource(checkIconTick(canDrawPopInUsage))
        mBinding?.fmPeQuickBoostImvTick4
            ?.setImageResource(checkIconTick(isAutoRun))


    }

    fun checkIconTick(check: Boolean): Int {
        return if (check) R.drawable.ic_check_true else R.drawable.ic_check_false
    }

    override fun initHeaderView(): View? {
        return mBinding?.fmPermissionQuickBoostHeader?.root
    }

    /**
     * The rows must be hidden before updateViewPermission runs, because that method reads row
     * visibility to decide which checks to perform.
     */
    override fun initViews() {
        if (!checkMiuiPermission()) {
            mBinding?.fmPeQuickBoostRlStartBackground?.gone()
            mBinding?.fmPeQuickBoostRlAuto?.gone()
        }

        updateViewPermission()
        mBinding?.fmPermissionQuickBoostHeader?.imBackToolbar?.visible()
        // The toolbar back button pops this screen off the navigation back stack.
        mBinding?.fmPermissionQuickBoostHeader?.imBackToolbar?.setOnClickListener {
            findNavController().popBackStack()
        }
        mBinding?.fmPermissionQuickBoostHeader?.tvToolbar?.text = getStringRes(R.string.app_lock)
        changeHeaderColorTxt()

    }

    /**
     * This screen has no data to load; all its state comes from the permission checks.
     */
    override fun initData() {
    }

    /**
     * Supplies this screen's layout resource.
     */
    override fun getContentViewResId(): Int {
        return R.layout.fragment_permission_app_lock_fm

    }
}
