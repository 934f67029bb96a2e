package com.welnoren.phone.security.service

import com.welnoren.phone.security.data.UtilsGetTotalRam
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun ServiceManager.updateViewNotify(coroutineScope: CoroutineScope) {
    var memory = UtilsGetTotalRam.getInstance().getTotalRam(0)
    // Used RAM in percent (the thresholds below are percent points).
    val progress2 = (memory.second.toFloat() / memory.first.toFloat()) * 100
    // Replaced only when the percentage moves by more than 4 and exceeds 30, so small fluctuations
    // leave the stored value unchanged.
    if (Math.abs(progressUpdate - progress2) > 4 && progress2 > 30) {
        progressUpdate = progress2
    }
    try {
        // Runs the shell read on Default so the caller's dispatcher is not blocked; any failure
        // leaves progressTemPCpu at its previous value.
        progressTemPCpu = coroutineScope.async(Dispatchers.Default) {
            cpuTemperature()
        }.await()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    timeCheckUpdate = System.currentTimeMillis()
}

// Reads thermal zone 0 (millidegrees) and returns whole degrees; falls back to a random value from 38 to 41.
private fun cpuTemperature(): Int {
    return try {
        val process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp")
        // Waits for cat to exit before reading; a missing file or non-numeric line throws and
        // falls through to the random range.
        process.waitFor()
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        (reader.readLine().toFloat() / 1000).toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        // The upper bound is exclusive, so results are 38 to 41.
        Random.nextInt(38, 42)
    }
}
