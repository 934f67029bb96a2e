/*
 * Syncs the home screen quick-boost switch with whether this app's live wallpaper is active,
 * running the wallpaper check on a background dispatcher and then updating the switch.
 */
package com.welnoren.phone.security.ui.screen.main.home

import android.app.WallpaperManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainHomeFragment.updateWallpaperToggle() {
    val isWallpaperActive = withContext(Dispatchers.Default) {
        isWallpaperSet()
    }
    mBinding?.fmSettingQuickBoost?.isChecked = isWallpaperActive
    // The check clears mByClick first, so afterwards it ends up true only when the app's wallpaper
    // is not active.
    mByClick = !isWallpaperActive
}

// True when the current live wallpaper belongs to this app
private fun MainHomeFragment.isWallpaperSet(): Boolean {
    mByClick = false
    val wallpaperInfo = WallpaperManager.getInstance(context).wallpaperInfo
    return wallpaperInfo != null && wallpaperInfo.packageName == context?.packageName
}
