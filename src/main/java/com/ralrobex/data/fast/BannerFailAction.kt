/*
 * A reusable failure action: it hides the banner container, then returns whatever the optional
 * fail callback returns, or null when there is no callback.
 */
package com.ralrobex.data.fast

import android.view.View
import android.view.ViewGroup

class BannerFailAction(
    private val viewGroup: ViewGroup?,
    private val callbackFail: (() -> Unit)?
) : (() -> Unit?) {
    override fun invoke(): Unit? {
        viewGroup?.visibility = View.GONE
        return callbackFail?.invoke()
    }
}
