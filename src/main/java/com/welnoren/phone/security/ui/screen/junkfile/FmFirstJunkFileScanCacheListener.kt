/*
 * Sends each cache-scan progress text to the owner's UI thread; updates are dropped while activity
 * is null.
 */
package com.welnoren.phone.security.ui.screen.junkfile

class FmFirstJunkFileScanCacheListener(
	val owner: FmFirstJunkFile
) : ScanCache.OnActionListener {

	override fun onScanUpdate(s: String) {
		owner.activity?.runOnUiThread(ScanLargeFileUpdater(s, owner))
	}
}
