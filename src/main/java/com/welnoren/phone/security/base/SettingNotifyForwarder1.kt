/*
 * Forwards each invoke to the wrapped openSettingNotify lambda, unchanged.
 */
package com.welnoren.phone.security.base

class SettingNotifyForwarder1(private val openSettingNotify: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        openSettingNotify.invoke()
    }
}
