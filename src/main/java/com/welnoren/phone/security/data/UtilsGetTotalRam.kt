package com.welnoren.phone.security.data

import kotlinx.coroutines.delay
import java.io.File

/**
 * Reads the device RAM as (total, used) in bytes from /proc/meminfo, so no Context is needed.
 * The callbacks in callbackList get every reading.
 */
class UtilsGetTotalRam {

    /**
     * This list is not synchronized. getTotalRam calls a copy of it, so a callback may add or
     * remove callbacks.
     */
    val callbackList: MutableList<(Pair<Long, Long>) -> Unit> = ArrayList()

    /**
     * Waits delayMillis first (the dashboard passes 500 so the figure is read after the screen
     * settles), then returns total RAM and used RAM (total less available), both in bytes.
     * Unreadable values count as 0.
     */
    suspend fun getTotalRam(delayMillis: Long): Pair<Long, Long> {
        // A zero or negative delay reads the file at once.
        if (delayMillis > 0) delay(delayMillis)
        val result = readMemInfo(File("/proc/meminfo"))
        callbackList.toList().forEach { it(result) }
        return result
    }

    companion object {
        /**
         * The property's JVM getter would also be called getInstance and clash with the function
         * below, so it is renamed.
         */
        @get:JvmName("instanceField")
        val instance: UtilsGetTotalRam by lazy { UtilsGetTotalRam() }

        @JvmStatic
        fun getInstance(): UtilsGetTotalRam = instance

        /**
         * Parses "MemTotal:  3891216 kB" style lines. Kernels before 3.14 have no MemAvailable;
         * then free + buffers + cached stands for it.
         */
        internal fun readMemInfo(file: File): Pair<Long, Long> {
            val values = HashMap<String, Long>()
            try {
                file.forEachLine { line ->
                    val parts = line.split(Regex("\\s+"))
                    if (parts.size >= 2) {
                        // Converts kB to bytes, so 3891216 kB becomes 3984605184. Lines whose
                        // second field is not a number are skipped.
                        parts[1].toLongOrNull()?.let { values[parts[0].removeSuffix(":")] = it * 1024L }
                    }
                }
            } catch (e: Exception) {
                // An unreadable file gives (0, 0) rather than a partial reading.
                return Pair(0L, 0L)
            }
            val total = values["MemTotal"] ?: 0L
            val available = values["MemAvailable"]
                ?: ((values["MemFree"] ?: 0L) + (values["Buffers"] ?: 0L) + (values["Cached"] ?: 0L))
            // Clamped at 0, so a missing MemTotal (total 0) never gives negative used RAM.
            return Pair(total, (total - available).coerceAtLeast(0L))
        }
    }
}
