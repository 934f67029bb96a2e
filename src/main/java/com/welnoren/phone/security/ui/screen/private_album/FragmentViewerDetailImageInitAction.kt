package com.welnoren.phone.security.ui.screen.private_album

import com.welnoren.phone.security.ui.screen.private_album.privateAlbum.ActTabAlbumPrivate
import java.io.File
import java.io.IOException

/**
 * Confirm action of the delete dialog on the private image viewer: deletes the viewed file (the
 * "images_private" argument) and opens the private album, as the viewer's own delete button does.
 */
class FragmentViewerDetailImageInitAction(private val fragment: FragmentViewerDetailImage) : () -> Unit {
    override fun invoke() {
        fragment.dialogDelete?.dismiss()
        // With no argument, the default "images" is taken as the path.
        val fileDelete = File(fragment.arguments?.getString("images_private", "images").toString())
        if (fileDelete.exists()) {
            try {
                // canonicalFile resolves the path first. Only its IOException leads to the
                // fallback; a false result from delete does not.
                fileDelete.canonicalFile.delete()
            } catch (e: IOException) {
                if (fileDelete.exists()) {
                    try {
                        // deleteFile removes only a file of that name in the app's private files
                        // folder.
                        fragment.activity?.deleteFile(fileDelete.name)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // The album opens whether or not the file was removed.
        fragment.pushScreenWithAds(
            "delete_vault_lock",
            ActTabAlbumPrivate.newInstance(),
            ActTabAlbumPrivate::class.java.name
        )
    }
}
