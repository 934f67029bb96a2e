package com.welnoren.phone.security.ui.screen.main.home

import android.os.Handler
import android.os.Looper
import com.welnoren.phone.security.data.UtilsGetTotalRam
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateDataRam(fragment: MainHomeFragment) {

    var pair = UtilsGetTotalRam.getInstance().getTotalRam(500)
    // If the first value is 0, this is NaN or infinite; for example, 0/0 gives NaN.
    var percent = pair.second.toFloat() / pair.first
    // The used share fills the memory ring, e.g. 3 GB used of 4 GB gives 75.
    if (percent > 0 && !percent.isNaN()) {
        fragment.mBinding?.fmHomeProgressMemoryUsed?.progress = percent * 100f
        fragment.mBinding?.fmHomeTvRam?.text = "${(percent * 100f).toInt()}%"
    }

    var used = pair.second
    var actual = used.toFloat()

    val handler = Handler(Looper.getMainLooper())
    // After three seconds the used memory is shown in GB, e.g. 3221225472 bytes gives "3.0 GB".
    handler.postDelayed({
        fragment.mBinding?.fmHomeTvRamOptimized?.text =
            String.format("%.1f GB", actual / 1073741824f)
    }, 3000)

}
