/*
 * Forwards each large-file progress string to ScanLargeFileUpdater on the UI thread, and is
 * skipped when no activity is attached.
 */
package com.welnoren.phone.security.ui.screen.junkfile

class ScanLargeFileListener(private val file: FmFirstJunkFile) :
    ScanLargeFiles.OnScanLargeFilesListener {
    override fun onScanUpdate(code: String) {
        val ac = file.activity
        ac?.runOnUiThread(ScanLargeFileUpdater(code, file))
    }

}
