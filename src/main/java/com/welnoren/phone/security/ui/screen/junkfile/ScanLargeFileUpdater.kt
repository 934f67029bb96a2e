/*
 * A Runnable that writes one progress string into the package-name label, and leaves the label
 * unchanged when the string is empty or the binding is gone.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.text.TextUtils

class ScanLargeFileUpdater(private val s: String, file: FmFirstJunkFile) : Runnable {
    private var file: FmFirstJunkFile

    init {
        this.file = file
    }

    override fun run() {
        if (!TextUtils.isEmpty(s)) if (file.mBinding != null) file.mBinding?.junkFileTvPkgName?.text =
            s
    }

}
