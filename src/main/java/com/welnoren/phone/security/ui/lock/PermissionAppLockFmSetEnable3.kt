package com.welnoren.phone.security.ui.lock

/**
 * Answer of the usage-access request made from the app-lock permission screen: the ticks are
 * redrawn with the new state.
 */
class PermissionAppLockFmSetEnable3(private val fm: PermissionAppLockFm) : (Boolean) -> Unit {
    /**
     * isAccessGranted is not used: the ticks are redrawn whether access was granted or refused.
     */
    override fun invoke(isAccessGranted: Boolean) {
        fm.updateViewPermission()
    }
}
