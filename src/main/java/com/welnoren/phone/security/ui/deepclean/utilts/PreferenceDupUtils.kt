package com.welnoren.phone.security.ui.deepclean.utilts

import android.content.Context
import android.content.SharedPreferences
import com.welnoren.phone.security.ui.deepclean.MyDupApp

/**
 * The duplicate cleaner's preferences: the app's own file ("clean_app_sf", where the language
 * "clean_language" is kept), which also holds the chosen SD card tree ("sdCardUri",
 * "storagePermission"). Opened once, on first use, from the context MyDupApp keeps; MyCleanApp
 * hands that context over (MyDupApp.inits) when the application starts.
 */
object PreferenceDupUtils {
    /**
     * Read once, when this object is first used; if MyDupApp has no context by then this stays
     * null unless it is assigned later.
     */
    @JvmField
    var preferences: SharedPreferences? =
        MyDupApp.getInstance().mContext?.getSharedPreferences("clean_app_sf", Context.MODE_PRIVATE)
}
