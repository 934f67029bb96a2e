package com.welnoren.phone.security.ui.screen.private_album.privateAlbum

import com.welnoren.phone.security.MyCleanApp
import com.ralrobex.data.fast.tracking.TrackingManager

/**
 * User actions of the private album that are logged through the app's tracking.
 */
enum class AppEvents(private val eventName: String) {
    ON_CLICK_ADD_MORE("on_click_add_more");

    fun logEvent() {
        // Uses the app context, so it can log from any screen; both screen and category are
        // private_album.
        TrackingManager.logScreenAction(MyCleanApp.context(), "private_album", eventName, "private_album", null)
    }
}
