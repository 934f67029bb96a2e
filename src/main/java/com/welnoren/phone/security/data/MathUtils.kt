package com.welnoren.phone.security.data

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * The file check of the security scan: the MD5 digest of the file looked up in the open virus
 * database (DataHelper). Returns the threat id, or 0 for a clean or unreadable file.
 */
object MathUtils {

    @JvmStatic
    fun scanFile(path: String?): Int {
        // A null path, a missing path or a directory gives 0 without touching the database.
        if (path == null || !File(path).isFile) return 0
        val helper = DataHelper.current ?: return 0
        return try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(path).use { input ->
                val buffer = ByteArray(8192)
                // The file is read in 8 KiB chunks, so a large file is hashed without being loaded
                // whole.
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            // Two lower-case hex digits per byte: the 16 digest bytes give 32 characters.
            helper.getVid(digest.digest().joinToString("") { "%02x".format(it) })
        } catch (e: Exception) {
            // A read error, or a database error inside getVid, counts as a clean file.
            0
        }
    }
}
