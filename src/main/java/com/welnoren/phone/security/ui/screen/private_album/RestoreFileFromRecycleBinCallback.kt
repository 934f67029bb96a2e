/*
 * Adapts a lambda into a (Boolean) -> Unit object that forwards each status unchanged.
 */
package com.welnoren.phone.security.ui.screen.private_album

class RestoreFileFromRecycleBinCallback(
    val callbackDone: (status: Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        callbackDone(p1)
    }
}
