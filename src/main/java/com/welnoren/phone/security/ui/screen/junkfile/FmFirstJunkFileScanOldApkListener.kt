/*
 * Moves old-APK scan callbacks onto the owner's UI thread. Completion posts an adapter update in
 * mode 1, and progress text posts a ScanLargeFileUpdater. Nothing is posted while activity is
 * null.
 */
package com.welnoren.phone.security.ui.screen.junkfile

class FmFirstJunkFileScanOldApkListener(
	val owner: FmFirstJunkFile
) : ScanOldApkFile.OnActionListener {
	override fun onScanComplete() {
		owner.activity?.runOnUiThread(FmFirstJunkFileUpdateAdapterRunnable(owner,1))
	}

	override fun onScanUpdate(s: String) {
		owner.activity?.runOnUiThread(ScanLargeFileUpdater(s, owner))
	}
}
