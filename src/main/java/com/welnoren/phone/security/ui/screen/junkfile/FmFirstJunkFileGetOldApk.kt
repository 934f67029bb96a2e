/*
 * Runs the old-APK scan on the calling thread and posts any group it finds to the UI thread. It
 * adds the scanned size to mTotalJunkTemp, then posts a refresh of the total.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import com.welnoren.phone.security.MyCleanApp

fun FmFirstJunkFile.getOldApk(){
	val scanOldApk = ScanOldApkFile(context?: MyCleanApp.context(),
		FmFirstJunkFileScanOldApkListener(
			this
		)
	)

	val groupItemOldApk = scanOldApk.scanOldApk()
	// A null result or an empty group is not posted.
	if (groupItemOldApk != null && groupItemOldApk.items.isNotEmpty()) {
		activity?.runOnUiThread(
			FmFirstJunkFileGetOldApkRunnable(
				this,
				groupItemOldApk
			)
		)
	}

	mTotalJunkTemp = mTotalJunkTemp + scanOldApk.mTotalJunkTemp
	activity?.runOnUiThread(FmFirstJunkFileRunnable0(this, 1))

}
