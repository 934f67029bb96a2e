/*
 * Marks the private album as set up in preferences and pushes the lock screen; the isAlbum
 * argument is not used.
 */
package com.welnoren.phone.security.ui.screen.private_album

import com.welnoren.phone.security.utils.PreferenceUtils

class PermissionAlbumCallback(private val activity: ActCheckPermissionAlbum) : ((Boolean) -> Unit) {
    override operator fun invoke(isAlbum: Boolean) {
        PreferenceUtils.getInstance(null).putBoolean("KEY_PRIVATE_ALBUM", true)
        activity.pushScreen(
            LockscreenActivity.newInstance(),
            LockscreenActivity::class.java.name
        )
    }
}
