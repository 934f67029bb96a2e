package com.welnoren.phone.security.data

/**
 * Types for extensions that the platform's MimeTypeMap may not know, keyed by lower-case
 * extension.
 */
object MimeTypes {
    /**
     * JvmField makes this a plain static field for Java callers. Look up with the bare lower-case
     * extension, such as "mkv", not ".MKV".
     */
    @JvmField
    val MIME_TYPES: Map<String, String> = mapOf(
        "heic" to "image/heic",
        "heif" to "image/heif",
        "webp" to "image/webp",
        "mkv" to "video/x-matroska",
        "3gp" to "video/3gpp",
        "ts" to "video/mp2t"
    )
}
