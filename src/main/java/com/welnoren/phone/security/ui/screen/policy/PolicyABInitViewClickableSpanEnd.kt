/*
 * Click handler for the terms link in PolicyAB's text: a tap opens the terms-of-service page in
 * any app that can view it, and does nothing when none resolves or launching throws.
 */
package com.welnoren.phone.security.ui.screen.policy

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

internal class PolicyABInitViewClickableSpanEnd(private val activity: PolicyAB) : ClickableSpan() {
    override fun onClick(widget: View) {
        val activity = activity
        if (activity != null) {
            try {
                val uri = Uri.parse("https://app-terms.example/terms-of-service")
                val intent = Intent("android.intent.action.VIEW", uri)
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            } catch (e: Exception) {
            }
        }
    }
}
