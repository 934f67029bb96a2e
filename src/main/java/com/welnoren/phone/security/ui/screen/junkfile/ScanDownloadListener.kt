/*
 * Shows each download-scan progress string in the package-name label on the UI thread, and does
 * nothing without an attached activity.
 */
package com.welnoren.phone.security.ui.screen.junkfile

class ScanDownloadListener(private val file: FmFirstJunkFile) :
    ScanDownLoadFiles.OnScanDownloadFilesListener {
    override fun onScanUpdate(code: String) {
        val ac = file.activity
        ac?.runOnUiThread { file.mBinding?.junkFileTvPkgName?.text = code }
    }

}
