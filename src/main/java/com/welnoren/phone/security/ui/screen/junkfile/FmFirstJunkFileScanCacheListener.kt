package com.welnoren.phone.security.ui.screen.junkfile

import com.mopub.mobileads.`AdAdapter$$ExternalSyntheticLambda3`

/**
 * Posts each scan progress string to the UI thread.
 */
class FmFirstJunkFileScanCacheListener(
	val owner: FmFirstJunkFile
) : ScanCache.OnActionListener {

	override fun onScanUpdate(s: String?) {
		owner.activity?.runOnUiThread(`AdAdapter$$ExternalSyntheticLambda3`(s,owner))
	}
}
