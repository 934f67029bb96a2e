package com.welnoren.phone.security.ui.screen.private_album.privateAlbum

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.utils.BaseAdsPreferences

/**
 * Shows the private album's native ad through ConfigAds; the container is hidden when no ad
 * comes.
 */
class NativeAdsController(
    private val activity: Activity,
    private val preferences: BaseAdsPreferences,
    val priority: AdUnitPriority
) {
    fun loadAndShowAds(controller: NativeAdsController, container: ViewGroup) {
        // With ads off, this returns before the container is touched, so it keeps the visibility
        // the layout gave it.
        if (!preferences.isEnableNativeBackAdd()) return
        // Shown before loading so the ad has room; it is hidden again only when loading fails.
        container.visibility = View.VISIBLE
        ConfigAds.instance.loadNativeAds(
            activity,
            container,
            "native_private_album",
            callbackFail = { container.visibility = View.GONE }
        )
    }
}

/**
 * Native ads are on unless ads were removed or the app was bought (the same check ConfigAds
 * makes for its full-screen ads).
 */
fun BaseAdsPreferences.isEnableNativeBackAdd(): Boolean =
    !getBoolean("KEY_APP_REMOVE_ADS", false) && !getBoolean("KEY_APP_PURCHASE", false)
