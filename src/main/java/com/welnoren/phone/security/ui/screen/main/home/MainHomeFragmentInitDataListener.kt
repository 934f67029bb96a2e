package com.welnoren.phone.security.ui.screen.main.home

import com.welnoren.phone.security.ui.screen.antivirus.SecurityViewModel

/**
 * Progress callbacks are received and ignored.
 */
private class MainHomeFragmentInitDataListener : SecurityViewModel.OnTaskListListener {
    override fun onProgress(
        scanProgress: String,
        type: String,
        status: String,
        tree: String
    ) {

    }
}

/** The listener MainHomeFragment hands to the unknown-app scan. */
fun unknownAppCallback(): SecurityViewModel.OnTaskListListener = MainHomeFragmentInitDataListener()
