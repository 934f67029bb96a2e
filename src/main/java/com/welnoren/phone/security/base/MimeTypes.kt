package com.welnoren.phone.security.base

object MimeTypes {
    /**
     * The text after the last '.' of the file name, or "" when the name has none.
     */
    fun getExtension(path: String?): String {
        val name = path?.substringAfterLast('/') ?: return ""
        val dot = name.lastIndexOf('.')
        // "dir.v2/file" gives "", and "a.tar.gz" gives "gz".
        return if (dot >= 0) name.substring(dot + 1) else ""
    }
}
