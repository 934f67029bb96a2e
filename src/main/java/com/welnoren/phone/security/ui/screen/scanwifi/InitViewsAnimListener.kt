/*
 * Implements AnimListenerHome with empty handlers, so repeat and stop events are ignored.
 */
package com.welnoren.phone.security.ui.screen.scanwifi

import com.welnoren.phone.security.listener.animation.AnimListenerHome

class InitViewsAnimListener : AnimListenerHome {
    override fun onRepeatCount() {
    }

    override fun onStop() {
    }

}
