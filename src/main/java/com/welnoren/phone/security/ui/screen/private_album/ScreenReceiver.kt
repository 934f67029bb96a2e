/*
 * Tracks whether the screen is on in a process-wide static flag set from screen on and off
 * broadcasts; any other action leaves it unchanged.
 */
package com.welnoren.phone.security.ui.screen.private_album

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ScreenReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Starts true, so it reads as on until the first screen-off broadcast arrives.
         */
        @JvmField
        var wasScreenOn: Boolean = true
    }
    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action.equals(Intent.ACTION_SCREEN_OFF)) {
            wasScreenOn = false
        } else if (intent.action.equals(Intent.ACTION_SCREEN_ON)) {
            wasScreenOn = true
        }
    }
}
