/*
 * Forwards each scanned path to the UI thread, where PackageNameUpdater displays it.
 */
package com.welnoren.phone.security.ui.screen.junkfile

internal class ScanDownloadFilesListener(private val junkFile: FmJunkFile) :
    ScanDownLoadFiles.OnScanDownloadFilesListener {
    override fun onScanUpdate(path: String) {
        junkFile.activity?.runOnUiThread(PackageNameUpdater(path, junkFile))
    }

}
