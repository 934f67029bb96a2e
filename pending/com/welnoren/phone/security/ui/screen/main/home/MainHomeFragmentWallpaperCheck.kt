package com.welnoren.phone.security.ui.screen.main.home

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.widget.CompoundButton
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.ui.screen.quick_boost.MyWallpaperService

/**
 * Acts only on a tap (mByClick); the state shown by updateWallpaperToggle changes nothing. On, it
 * opens the system live-wallpaper picker on this app's wallpaper; off, it clears the wallpaper.
 */
fun wallpaperCheckListener(
    fragment: MainHomeFragment,
    wallpaperManager: WallpaperManager
): CompoundButton.OnCheckedChangeListener =
    CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (!fragment.mByClick) return@OnCheckedChangeListener
        fragment.mByClick = false
        val context = fragment.context ?: return@OnCheckedChangeListener
        try {
            if (isChecked) {
                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                intent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(context, MyWallpaperService::class.java)
                )
                context.startActivity(intent)
                // Coming back from the picker shows no resume ad.
                (fragment.activity as? MainActivity)?.mEnableShowResumeOpenAds = false
            } else {
                wallpaperManager.clear()
            }
        } catch (e: Exception) {
        }
    }
