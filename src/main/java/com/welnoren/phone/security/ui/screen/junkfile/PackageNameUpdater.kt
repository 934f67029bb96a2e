/*
 * Runnable that shows a scan name or path in the junk file screen's text view.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.text.TextUtils

class PackageNameUpdater(private val appName: String?, private val fragment: FmJunkFile) :
    Runnable {
    override fun run() {
        // Null or empty names leave the current text unchanged.
        if (!TextUtils.isEmpty(appName)) {
            fragment.mBinding?.junkFileTvPkgName?.text = appName
        }
    }

}
