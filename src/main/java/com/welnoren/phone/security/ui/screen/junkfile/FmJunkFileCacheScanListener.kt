/*
 * Forwards each cache-scan progress string to the UI thread for PackageNameUpdater, and does
 * nothing while junkFile.activity is null.
 */
package com.welnoren.phone.security.ui.screen.junkfile

class FmJunkFileCacheScanListener(private val junkFile: FmJunkFile) : ScanCache.OnActionListener {
    override fun onScanUpdate(secondString: String) {
        junkFile.activity?.runOnUiThread(PackageNameUpdater(secondString, junkFile))
    }

}
