/*
 * Function object that passes non-directory entries and filters out directories.
 */
package com.welnoren.phone.security.ui.screen.private_album

import java.io.File

object RecycleBinImageFilter : (File) -> Boolean {
    override fun invoke(file: File) = !file.isDirectory
}
