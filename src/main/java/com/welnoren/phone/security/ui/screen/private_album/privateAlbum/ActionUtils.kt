package com.welnoren.phone.security.ui.screen.private_album.privateAlbum

object ActionUtils {
    /**
     * Joins the added parts in order; build gives the joined text.
     */
    class StringBuilder {
        /**
         * Full name needed because this class shadows Kotlin's StringBuilder.
         */
        private val text = kotlin.text.StringBuilder()

        fun add(part: CharSequence?): StringBuilder {
            // A null part is appended as the text "null".
            text.append(part)
            return this
        }

        fun build(): String = text.toString()
    }
}
