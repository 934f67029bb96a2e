package com.welnoren.phone.security.ui.screen.boost_phone

import com.welnoren.phone.security.data.UtilsGetTotalRam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader

class FmPhoneBoost {

    class EmptyAction : () -> Unit {
        override fun invoke() {

        }
    }

    class ActionBackFirst(private val actionBack: () -> Unit) : () -> Unit {
        override fun invoke() {
            actionBack.invoke()
        }

    }

    class ActionCancel(private val actionCancel: () -> Unit) : () -> Unit {
        override fun invoke() {
            actionCancel.invoke()
        }

    }

    class ActionBackSecond(private val actionBack: () -> Unit) : () -> Unit {
        override fun invoke() {
            actionBack.invoke()
        }
    }


    /**
     * Stores the CPU temperature as a string in valueTemperature, defaulting to 40 when reading
     * fails.
     */
    private suspend fun CoroutineScope.getCpuTemperature() {
        try {
            valueTemperature = async(Dispatchers.Default) {
                var cpuTemp = 40
                try {
                    val p: Process
                    // The zone file reports millidegrees, so 45000 becomes 45 after dividing by
                    // 1000 and truncating.
                    p = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp")
                    p.waitFor()
                    val reader = BufferedReader(InputStreamReader(p.inputStream))
                    // A null line from an empty stream throws here and is caught, leaving the
                    // default 40.
                    val line: String = reader.readLine()
                    val temp = line.toFloat() / 1000.0f
                    cpuTemp = temp.toInt()
                    return@async cpuTemp
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return@async cpuTemp
            }.await().toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


    /**
     * Shows RAM use as a percentage of total, taking second as used and first as total.
     */
    private suspend fun getDataRamAndStorage() {
        var usedPercent = 0f
        val storageTotalAndStorageUse =
            UtilsGetTotalRam.getInstance().getTotalRam(500)
        val percentRam =
            storageTotalAndStorageUse.second.toFloat() / storageTotalAndStorageUse.first.toFloat()
        // Zero total gives NaN or infinity; NaN is rejected, leaving 0, but infinity passes this
        // check.
        if (percentRam > 0 && !percentRam.isNaN())
            // Example: 3 of 4 units used gives 0.75, shown as 75 through df.
            usedPercent = 100f * percentRam.toFloat()
        mBinding?.batteryLevel?.text = df.format(usedPercent)

    }

    /**
     * Waits a fixed three seconds off the main thread, then shows the result only for boost or CPU
     * cooler scans.
     */
    private suspend fun phaKeScan() {
        withContext(Dispatchers.Default) {
            delay(3000)
        }
        when (mFunction) {
            TypeFunction.BOOST_SCAN -> {
                mBinding?.rocketScanView?.setProgressDone {
                    openScreenResult(mFunction, false)
                }
            }
            TypeFunction.CPU_COOLER_SCAN -> {
                mBinding?.cpuScanView?.setProgressDone {
                    openScreenResult(mFunction, false)
                }
            }
            else -> {
            }
        }
    }



}
