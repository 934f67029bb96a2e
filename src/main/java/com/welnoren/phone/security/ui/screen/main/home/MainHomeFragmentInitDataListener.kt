/*
 * Supplies the listener for the unknown-app scan, whose onProgress ignores every report, so the
 * caller gets no per-package updates from it.
 */
package com.welnoren.phone.security.ui.screen.main.home

import com.welnoren.phone.security.ui.screen.antivirus.SecurityViewModel

private class MainHomeFragmentInitDataListener : SecurityViewModel.OnTaskListListener {
    override fun onProgress(
        packageName: String?,
        virusName: String?,
        permissionCount: String?,
        progress: String?
    ) {

    }
}

/** The listener MainHomeFragment hands to the unknown-app scan. */
fun unknownAppCallback(): SecurityViewModel.OnTaskListListener = MainHomeFragmentInitDataListener()
