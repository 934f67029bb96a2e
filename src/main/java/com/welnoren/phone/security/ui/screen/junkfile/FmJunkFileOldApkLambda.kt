/*
 * Applies old-APK scan results on the UI thread: classId 0 adds a found group to the list, while
 * any other classId adds the group if present, stops the large-file and advertisement spinners and
 * shows the running junk total.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.widget.TextView

import com.welnoren.phone.security.model.GroupItem

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class FmJunkFileOldApkLambda(
    private val junkFile: FmJunkFile,
    private val item: GroupItem?,
    private val classId: Int
) : Runnable {

    override fun run() {
        when (classId) {
            0 -> {
                // Requires a non-null item; FmJunkFileGetOldApk posts this branch only for a group
                // that has items.
                junkFile.mGroupItems.add(item!!)
            }
            else -> {
                item?.let {
                    junkFile.mGroupItems.add(it)
                }
                junkFile.mBinding?.junkFileRotateloadingLargeFiles?.stop()
                junkFile.mBinding?.junkFileRotateloadingAdvertisements?.stop()
                junkFile.mBinding?.junkFileTvTotalCache?.apply {
                    // A missing unit view ends run here, leaving the total text unchanged.
                    val tvType = junkFile.mBinding?.junkFileTvType ?: return
                    setContentAndUnit(this, tvType, junkFile.mTotalJunkTemp)
                }
            }
        }
    }

    // Shows a byte count as a number in one view and its unit in the other.
    private fun setContentAndUnit(tvTotal: TextView, tvType: TextView, size: Long) {
        if (size <= 0L) {
            tvTotal.text = "0.0"
            tvType.text = "MB"
        } else {
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            val value = size.toDouble()
            // This uses the same scale as the other screens: 3,221,225,472 bytes gives index 3 and
            // shows as 3 GB, with no trailing .0.
            val index = (Math.log10(value) / Math.log10(1024.0)).toInt()
            tvTotal.text = DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US))
                .format(value / Math.pow(1024.0, index.toDouble()))
            tvType.text = units[index]
        }
    }

}
