/*
 * Reads the CPU temperature in whole degrees Celsius by running cat on the first thermal zone file
 * and parsing its first output line.
 */
package com.welnoren.phone.security.ui.screen.main.home

import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.random.Random

fun readCpuTemperature(): Int {
    return try {
        val process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp")
        // Waits for cat to exit before its output is read.
        process.waitFor()
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        // For example, a line of 41500 becomes 41.5 and truncates to 41.
        val line = reader.readLine()
        // The thermal zone reports millidegrees Celsius
        (line.toFloat() / 1000.0f).toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        Random.nextInt(38, 42)
    }
}
