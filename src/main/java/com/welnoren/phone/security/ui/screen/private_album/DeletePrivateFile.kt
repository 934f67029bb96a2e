package com.welnoren.phone.security.ui.screen.private_album

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/**
 * Removes a private-album file (nothing to do when it is already gone); with rescan the media
 * store is told that the path changed. True when no file is left at that path.
 */
fun LockFileViewModel.deletePrivateFile(context: Context?, file: File, rescan: Boolean): Boolean {
    // exists() is checked first, so a file that is already gone counts as deleted.
    val deleted = !file.exists() || file.delete()
    if (rescan && context != null) {
        // Runs even if delete failed. There is no callback, so nothing waits for the scan.
        MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
    }
    return deleted
}
