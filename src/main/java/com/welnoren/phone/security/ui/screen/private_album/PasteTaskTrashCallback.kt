/*
 * Forwards each Boolean status to callbackDone; with a null callback, invoking does nothing.
 */
package com.welnoren.phone.security.ui.screen.private_album

class PasteTaskTrashCallback(
    val callbackDone: ((status: Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        callbackDone?.invoke(p1)
    }
}
