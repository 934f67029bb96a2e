/*
 * Runs the scan on the IO dispatcher and copies the results into MainDupFragment's shared list. It
 * then reports them on the main thread no sooner than one second after startTime.
 */
package com.welnoren.phone.security.ui.deepclean

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ScanFileFragment.scanFileAndShow(startTime: Long, type: Int, ) {
    val duplicates = withContext(Dispatchers.IO) { scanFileResult(type)!! }
    MainDupFragment.mListData.clear()
    MainDupFragment.mListData.addAll(duplicates)
    // Pads the scan to at least one second: a 300 ms scan waits 700 ms, and a scan past 1000 ms
    // clamps to 0.
    val delayTime =
        (1000L - (System.currentTimeMillis() - startTime)).let {
            if (it < 0) 0L else it
        }
    Handler(Looper.getMainLooper()).postDelayed({
        onScanFinish(duplicates, type)
    }, delayTime)
}
