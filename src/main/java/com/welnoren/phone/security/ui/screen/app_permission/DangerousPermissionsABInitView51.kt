package com.welnoren.phone.security.ui.screen.app_permission

/**
 * Confirm action of the leave dialog on the sensitive-permission scan: closes the screen.
 */
class DangerousPermissionsABInitView51(private val act: DangerousPermissionsAB) : () -> Unit {
    /**
     * Being a function object, this can be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        act.finish()
    }
}
