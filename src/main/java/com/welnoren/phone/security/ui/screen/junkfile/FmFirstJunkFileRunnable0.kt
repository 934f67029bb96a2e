/*
 * UI-thread task whose classId picks one action. Mode 0 expands the first group of the list. Mode
 * 1 recolors the header for mTotalJunkTemp and shows the size. Any other value stops the cache
 * spinner and then shows the size. The size text is split between a number view and a unit view,
 * with "0.0 MB" used for totals of zero or below.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

class FmFirstJunkFileRunnable0(
	val file:FmFirstJunkFile,
	val classId: Int
) : Runnable {
	override fun run() {
		when(classId) {
			0-> {
				file.mBinding?.junkFileRecyclerView?.expandGroup(0)
			}
			1->{
				if (file.mBinding?.junkFileTvTotalCache != null && file.mBinding?.junkFileTvType != null) {
					// The header color changes only when both text views are present.
					file.changeBackColorHeader(file.mTotalJunkTemp)

					val total = file.mTotalJunkTemp
					if (total <= 0) {
						file.mBinding?.junkFileTvTotalCache?.text = "0.0"
						file.mBinding?.junkFileTvType?.text = "MB"
					} else {
						val units = arrayOf("B", "KB", "MB", "GB", "TB")
						// For 512 the ratio is 0.9, which truncates to 0, so the views show "512"
						// and "B".
						val digitGroups =
							(log10(total.toDouble()) / log10(1024.0)).toInt()
						file.mBinding?.junkFileTvTotalCache?.text =
							DecimalFormat(
								"#,##0.#",
								DecimalFormatSymbols(Locale.US)
							).format(
								total / 1024.0.pow(digitGroups.toDouble())
							).toString()
						file.mBinding?.junkFileTvType?.text = units[digitGroups]
					}
				}
			}
			else->{
				// The spinner stops even when the text views are missing.
				file.mBinding?.junkFileRotateloadingCache?.stop()
				if (file.mBinding?.junkFileTvTotalCache != null && file.mBinding?.junkFileTvType != null) {
					val total = file.mTotalJunkTemp
					if (total <= 0) {
						file.mBinding?.junkFileTvTotalCache?.text = "0.0"
						file.mBinding?.junkFileTvType?.text = "MB"
					} else {
						val units = arrayOf("B", "KB", "MB", "GB", "TB")
						val digitGroups =
							(log10(total.toDouble()) / log10(1024.0)).toInt()
						file.mBinding?.junkFileTvTotalCache?.text =
							DecimalFormat(
								"#,##0.#",
								DecimalFormatSymbols(Locale.US)
							).format(
								total / 1024.0.pow(digitGroups.toDouble())
							).toString()
						file.mBinding?.junkFileTvType?.text = units[digitGroups]
					}
				}

			}
		}

	}
}
