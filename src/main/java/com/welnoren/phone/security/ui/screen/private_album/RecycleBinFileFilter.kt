/*
 * Predicate object that accepts any non-directory entry and rejects directories.
 */
package com.welnoren.phone.security.ui.screen.private_album

import java.io.File

object RecycleBinFileFilter : (File) -> Boolean {
    override fun invoke(file: File) = !file.isDirectory
}
