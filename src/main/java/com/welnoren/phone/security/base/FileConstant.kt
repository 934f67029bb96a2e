/*
 * Maps a path to one of five file-kind codes. The codes are plain ints kept in HomeSubListDto, so
 * their numbers must stay fixed.
 */
package com.welnoren.phone.security.base

import java.net.URLConnection

/**
 * File kinds stored in HomeSubListDto.fileType, judged by the file name's extension.
 */
class FileConstant private constructor() {

    fun getTypeOfFile(path: String?, isDirectory: Boolean): Int {
        // Folders are settled before any name lookup, so a folder named like a picture still
        // counts as TYPE_FOLDER.
        if (isDirectory) return TYPE_FOLDER
        // Only the name's extension is looked at; nothing is read from disk. "photo.jpg" gives
        // image/jpeg and so TYPE_IMAGE, while an unknown extension gives no type and so
        // TYPE_OTHER.
        val mime = URLConnection.guessContentTypeFromName(path) ?: return TYPE_OTHER
        return when {
            mime.startsWith("image") -> TYPE_IMAGE
            mime.startsWith("video") -> TYPE_VIDEO
            mime.startsWith("audio") -> TYPE_AUDIO
            else -> TYPE_OTHER
        }
    }

    companion object {
        const val TYPE_OTHER = 0
        const val TYPE_FOLDER = 1
        const val TYPE_IMAGE = 2
        const val TYPE_VIDEO = 3
        const val TYPE_AUDIO = 4

        private val instance = FileConstant()

        @JvmStatic
        fun getInstance(): FileConstant = instance
    }
}
