/*
 * Checks whether the target directory already contains an entry named like the source file,
 * ignoring case; any thrown exception yields false.
 */
package com.welnoren.phone.security.ui.screen.private_album

import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun checkExitFileSuspend(
    targetPath: String?, filePath: String?
): Boolean = try {
    val isConflict = Ref.BooleanRef()

    val pushFile = File(targetPath)
    val localFile = File(filePath)

    // A target that is not a directory gives null from listFiles, so the result stays false.
    pushFile.listFiles()?.let { fileList ->
        coroutineScope {
            fileList.map {
                async {
                    // Lowercasing with Locale.ROOT makes "Photo.JPG" and "photo.jpg" match
                    // whatever the device locale.
                    if (localFile.name?.toLowerCase(Locale.ROOT) == it.name?.toLowerCase(
                            Locale.ROOT
                        )
                    ) {
                        isConflict.element = true
                    }
                }
            }.awaitAll()
        }
    }
    isConflict.element
} catch (e: Exception) {
    false
}
