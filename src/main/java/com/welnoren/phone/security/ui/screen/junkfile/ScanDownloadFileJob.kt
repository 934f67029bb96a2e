/*
 * Moves the download-file scan off the main thread by running ScanDownloadFilesJob on the IO
 * dispatcher.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanDownloadFileJob(private val junkFile: FmJunkFile) {

     suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            ScanDownloadFilesJob(junkFile).invokeSuspend()
        }
    }

}
