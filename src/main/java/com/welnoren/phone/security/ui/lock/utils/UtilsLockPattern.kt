/*
 * Stores the lock pattern as a lowercase hex SHA-1 of its digit string, and checks a drawn pattern
 * by comparing digests. Saving a pattern sets "is_lock" to false, while saving null removes the
 * digest and sets "is_lock" to true. When UtilSp gives no instance, saving does nothing and
 * checking returns false.
 */
package com.welnoren.phone.security.ui.lock.utils

import android.content.Context
import com.welnoren.phone.security.ui.lock.widget.ViewLockPattern
import java.security.MessageDigest

/**
 * Saves and checks the app-lock pattern. Only a SHA-1 of the pattern is stored (pref
 * "lock_pattern"); saving also clears "is_lock", so SplashLockAB asks to unlock from then on.
 */
class UtilsLockPattern(private val context: Context) {

    fun saveLockPattern(pattern: List<ViewLockPattern.Cell>?) {
        val sp = UtilSp.getInstance(context) ?: return
        if (pattern == null) {
            sp.putString(KEY_PATTERN, null)
            sp.putBoolean("is_lock", true)
        } else {
            sp.putString(KEY_PATTERN, hash(pattern))
            sp.putBoolean("is_lock", false)
        }
    }

    fun savedPatternExists(): Boolean = UtilSp.getInstance(context)?.getString(KEY_PATTERN) != null

    fun checkPattern(pattern: List<ViewLockPattern.Cell>?): Boolean {
        val saved = UtilSp.getInstance(context)?.getString(KEY_PATTERN) ?: return false
        // Example: cells (0,0), (0,1) and (0,2) become "012", whose bytes are hashed and compared
        // as hex text; a null drawn pattern never matches.
        return pattern != null && saved == hash(pattern)
    }

    companion object {
        private const val KEY_PATTERN = "lock_pattern"

        /** "012" for the cells 0, 1, 2 (row * 3 + column). */
        @JvmStatic
        fun patternToString(pattern: List<ViewLockPattern.Cell>?): String =
            pattern?.joinToString("") { (it.row * 3 + it.column).toString() } ?: ""

        /**
         * Characters outside '0'..'8' are dropped, so "0a19" gives only (0,0) and (0,1); the digit
         * 5 maps to row 1, column 2.
         */
        @JvmStatic
        fun stringToPattern(string: String?): List<ViewLockPattern.Cell> =
            string?.filter { it in '0'..'8' }?.map { ViewLockPattern.Cell.of((it - '0') / 3, (it - '0') % 3) }
                ?: emptyList()

        /**
         * Each digest byte becomes two "%02x" hex digits, so the stored value is always 40
         * characters.
         */
        private fun hash(pattern: List<ViewLockPattern.Cell>): String =
            MessageDigest.getInstance("SHA-1").digest(patternToString(pattern).toByteArray())
                .joinToString("") { "%02x".format(it) }
    }
}
