/*
 * Posts each large-file scan path to the UI thread for display; nothing is shown without an
 * activity.
 */
package com.welnoren.phone.security.ui.screen.junkfile

class ScanLargeFilesListener(private val junkFile: FmJunkFile) :
    ScanLargeFiles.OnScanLargeFilesListener {
    override fun onScanUpdate(path: String) {
        junkFile.activity?.runOnUiThread(
            PackageNameUpdater(
                path,
                junkFile
            )
        )
    }

}
