package com.welnoren.phone.security.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.welnoren.phone.security.MyCleanApp

/** App checks of the power-saving scan; a game is told the same way the app scanner (ConnectionPool) tells it. */
class UtilsApp {

    @Suppress("DEPRECATION")
    fun isGame(packageName: String?): Boolean {
        // Null or empty names are not games, and no lookup is made.
        if (packageName.isNullOrEmpty()) return false
        return try {
            val info = MyCleanApp.context().packageManager.getApplicationInfo(packageName, 0)
            // category exists from API 26; older releases only have the FLAG_IS_GAME flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                info.category == ApplicationInfo.CATEGORY_GAME
            } else {
                info.flags and ApplicationInfo.FLAG_IS_GAME != 0
            }
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
