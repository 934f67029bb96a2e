package com.welnoren.phone.security.ui.screen.junkfile

/**
 * Relays old-APK scan progress to the UI thread: each scanned file string goes to
 * PackageNameUpdater, and completion triggers an adapter update.
 */
class FmJunkFileOldApkScanListener(private val junkFile: FmJunkFile) : ScanOldApkFile.OnActionListener {

    override fun onScanUpdate(file: String) {
        junkFile.activity?.runOnUiThread(PackageNameUpdater(file, junkFile))
    }

    override fun onScanComplete() {
        junkFile.activity?.runOnUiThread(FmJunkFileUpdateAdapterLambda0(junkFile, 1))
    }

}
