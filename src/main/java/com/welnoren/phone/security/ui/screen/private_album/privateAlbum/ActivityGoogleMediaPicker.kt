package com.welnoren.phone.security.ui.screen.private_album.privateAlbum

import android.app.Activity
import android.content.Intent

/**
 * Opens the system media picker under the given title.
 */
object ActivityGoogleMediaPicker {
    fun launch(activity: Activity, title: String, allowMultiple: Boolean, videoOnly: Boolean) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            // Only the video filter narrows the type; otherwise any openable file is offered.
            type = if (videoOnly) "video/*" else "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        }
        // If nothing can handle the chooser, the failure is ignored and nothing opens.
        try {
            activity.startActivity(Intent.createChooser(intent, title))
        } catch (e: Exception) {
        }
    }
}
