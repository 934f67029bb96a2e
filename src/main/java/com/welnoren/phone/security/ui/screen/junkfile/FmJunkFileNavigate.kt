/*
 * Builds the result text from the final junk total, records when cleaning last succeeded, and
 * opens the result screen.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.phone.safe.security.R

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class FmJunkFileNavigate(private val junkFile: FmJunkFile) : () -> Unit {
  override fun invoke() {
    val resultSize = junkFile.getStringRes(R.string.result_junk_clean2).let {
        val totalJunk = junkFile.mTotalJunk
        // Uses mTotalJunk, not the running mTotalJunkTemp; zero gives "0.0 MB", and 1,572,864
        // bytes gives index 2 and "1.5 MB".
        val size = if (totalJunk <= 0L) {
            "0.0 MB"
        } else {
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            val value = totalJunk.toDouble()
            val index = (Math.log10(value) / Math.log10(1024.0)).toInt()
            DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US))
                .format(value / Math.pow(1024.0, index.toDouble())) + " " + units[index]
        }
        String.format(it, size)
    }
    // The timestamp is stored before the result screen opens, under a fixed preference key.
    PreferenceUtils.getInstance(null).putLong(
        "KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
    junkFile.openScreenResult(Config.FUNCTION.JUNK_FILES, true, resultSize,
        showCustomAutoAds = junkFile.mShowCustomAutoAds, screenAds = "first_result")
  }

}
