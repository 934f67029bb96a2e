package com.welnoren.phone.security.ui.lock

/**
 * Runs once the overlay permission is granted from the app-lock permission screen: the ticks are
 * redrawn so the granted row shows as done.
 */
class PermissionAppLockFmSetEnable1(private val fm: PermissionAppLockFm) : () -> Unit {
    /**
     * Called with no result; the ticks show whatever state is read when they are redrawn.
     */
    override fun invoke() {
        fm.updateViewPermission()
    }
}
