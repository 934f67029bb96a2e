/*
 * Filter predicate that returns true only for entries that are not directories.
 */
package com.welnoren.phone.security.ui.screen.private_album

import java.io.File

object RecycleBinVideoFilter : (File) -> Boolean {
    override fun invoke(file: File) = !file.isDirectory
}
