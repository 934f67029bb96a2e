package com.welnoren.phone.security.ui.screen.main.home

import android.os.Handler
import android.os.Looper
import com.welnoren.phone.security.data.UtilsGetTotalRam
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.updateDataRam(fragment: MainHomeFragment) {

    var pair = UtilsGetTotalRam.getInstance().getTotalRam(500)
    // If the first value is 0, this is NaN or infinite; for example, 0/0 gives NaN.
    var percent = pair.second.toFloat() / pair.first
    if (percent > 0 && !percent.isNaN()) {
    }

    var used = pair.second
    var actual = used.toFloat()

    val handler = Handler(Looper.getMainLooper())
    // The posted block is empty, so after three seconds nothing happens.
    handler.postDelayed({
    }, 3000)

}
