/*
 * Runs readCpuTemperature on the Default dispatcher and readBatteryPercent on IO, then writes them
 * into the fragment's views as degrees and as a percent plus the remaining string.
 */
package com.welnoren.phone.security.ui.screen.main.home

import com.ralrobex.phone.safe.security.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.getCpuTemperature(fragment: MainHomeFragment) {
    try {
        val deferred = async(Dispatchers.Default
        ) { readCpuTemperature() }
        // A failed temperature read is caught here, so the battery text below is still updated.
        try {
            val cpuTemperature = deferred.await()
            fragment.mBinding?.fmHomeTvCpu?.text = "$cpuTemperature°C"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val percent =
            withContext(Dispatchers.IO) { readBatteryPercent() }

        fragment.mBinding?.fmHomeTvPowerSaving?.text =
            "$percent% " + fragment.getString(R.string.remaining)

    } catch (e: Exception) {
        e.printStackTrace()
    }

}
