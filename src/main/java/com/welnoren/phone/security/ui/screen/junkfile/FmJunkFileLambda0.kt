/*
 * Runs one of three UI-thread updates of the junk-file screen, chosen by classId: expanding the
 * first list group, recolouring the header and showing the running total, or stopping the cache
 * spinner and showing the total.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.widget.TextView

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class FmJunkFileLambda0(
    private val junkFile: FmJunkFile,
    private val classId: Int
) : Runnable {

    override fun run() {
        when (classId) {
            0 -> {
                val mBinding = junkFile.mBinding
                mBinding?.junkFileRecyclerView?.expandGroup(0)
            }
            1 -> {
                val mBinding = junkFile.mBinding
                mBinding?.junkFileTvTotalCache?.apply {
                    // If the unit view is missing, run returns here, so the header colour is not
                    // changed either.
                    val tvType = mBinding?.junkFileTvType ?: return
                    junkFile.changeBackColorHeader(junkFile.mTotalJunkTemp)
                    setContentAndUnit(this, tvType, junkFile.mTotalJunkTemp)
                }
            }
            else -> {
                junkFile.mBinding?.junkFileRotateloadingCache?.stop()
                junkFile.mBinding?.junkFileTvTotalCache?.apply {
                    val tvType = junkFile.mBinding?.junkFileTvType ?: return
                    setContentAndUnit(this, tvType, junkFile.mTotalJunkTemp)
                }
            }
        }
    }

    // Shows a byte count as a number in one view and its unit in the other.
    private fun setContentAndUnit(tvTotal: TextView, tvType: TextView, size: Long) {
        // Zero or negative sizes are shown as 0.0 MB instead of being passed to log10.
        if (size <= 0L) {
            tvTotal.text = "0.0"
            tvType.text = "MB"
        } else {
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            val value = size.toDouble()
            // The index is the power of 1024 that the size reaches: 1536 bytes gives about 1.06,
            // so index 1, and 1536/1024 shows as 1.5 KB.
            val index = (Math.log10(value) / Math.log10(1024.0)).toInt()
            tvTotal.text = DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US))
                .format(value / Math.pow(1024.0, index.toDouble()))
            tvType.text = units[index]
        }
    }

}
