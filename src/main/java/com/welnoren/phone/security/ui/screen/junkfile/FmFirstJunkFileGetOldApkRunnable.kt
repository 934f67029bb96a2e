/*
 * Adds an optional GroupItem to the owner's mGroupItems on whatever thread runs it. In mode 1 it
 * also stops two loading spinners and shows mTotalJunkTemp as a number plus a unit. The order of
 * constructor arguments chooses the mode.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import com.welnoren.phone.security.model.GroupItem
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

class FmFirstJunkFileGetOldApkRunnable(
	val classId: Int,
	val file:FmFirstJunkFile,
	val item: GroupItem?
) : Runnable {
	/**
	 * Taking the item first selects mode 1, the full update.
	 */
	constructor(item:GroupItem?,file:FmFirstJunkFile):this(1,file,item)
	/**
	 * Taking the file first selects mode 0, which only adds the item.
	 */
	constructor(file:FmFirstJunkFile,item:GroupItem):this(0,file,item)
	override fun run() {
		when(classId){
			0-> {
				item?.let {
					file.mGroupItems.add(
						it
					)
				}
			}
			else->{
				item?.let {
					file.mGroupItems.add(
						it
					)
				}
				file.mBinding?.junkFileRotateloadingLargeFiles?.stop()
				file.mBinding?.junkFileRotateloadingAdvertisements?.stop()
				// The size is written only when both text views exist, so the number and the unit
				// are never shown out of step.
				if (file.mBinding?.junkFileTvTotalCache != null && file.mBinding?.junkFileTvType != null) {
					val totalF = file.mTotalJunkTemp
					if (totalF <= 0) {
						file.mBinding?.junkFileTvTotalCache?.text = "0.0"
						file.mBinding?.junkFileTvType?.text = "MB"
					} else {
						val units = arrayOf("B", "KB", "MB", "GB", "TB")
						// For 3,500,000 bytes the ratio is 2.17, which truncates to 2, so the
						// views show "3.3" and "MB".
						val digitGroups =
							(log10(totalF.toDouble()) / log10(1024.0)).toInt()
						file.mBinding?.junkFileTvTotalCache?.text =
							DecimalFormat(
								"#,##0.#",
								DecimalFormatSymbols(Locale.US)
							).format(
								totalF / 1024.0.pow(digitGroups.toDouble())
							).toString()
						file.mBinding?.junkFileTvType?.text = units[digitGroups]
					}
				}
			}
		}
	}
}
