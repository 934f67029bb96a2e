package com.welnoren.phone.security.ui.screen.private_album.privateAlbum

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.welnoren.phone.security.base.addFragmentWithNoAnimation
import com.welnoren.phone.security.ui.screen.private_album.ActSettingPrivateAlbum
import com.ralrobex.phone.safe.security.R

/**
 * Opens the private album's settings screen in the main container, on the back stack. fromCheck
 * goes along under "from_screen".
 */
fun FragmentActivity.actToSetting(fromCheck: Boolean) {
    // Passed as an argument, so the value survives the fragment being recreated.
    val fragment = ActSettingPrivateAlbum().apply {
        arguments = Bundle().apply { putBoolean("from_screen", fromCheck) }
    }
    // Added rather than replaced, so the screen below stays and back returns to it.
    addFragmentWithNoAnimation(
        this,
        null,
        fragment,
        ActSettingPrivateAlbum::class.java.name,
        R.id.mainFrameLayoutContainer
    )
}
