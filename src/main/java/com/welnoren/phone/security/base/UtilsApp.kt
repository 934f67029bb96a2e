/*
 * Collects small app helpers: a clock-time window check, byte-size conversion and formatting,
 * folder-aware "(n)" rename suffixes, path name extraction, a usage-stats access check and a
 * days-since-install count. The rename pair works together: findPerfectConflictRename detects a
 * clash and asks findPerfectConflictEndRename for a free suffix, which rescans the folder
 * recursively. convertStorageSize output is meant to feed formatStorage.
 */
package com.welnoren.phone.security.base

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object UtilsApp {
    /**
     * All three times are parsed with the same "HH:mm" pattern onto one base day, so they compare
     * by clock time only. Both bounds are exclusive: at exactly 23:00 the result is false. A
     * ParseException leaves the result false.
     */
    fun isNightSight(startDatetime: String = "23:00", endDatetime: String = "07:00"): Boolean {
        val sdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        var result = false
        try {
            val date1 = sdf.parse(startDatetime)
            val date2 = sdf.parse(endDatetime)
            val date3 = sdf.parse(sdf.format(Date()))
            result = if (date3 != null && date3.after(date1) && date3.before(date2)) {
                true
            } else {
                // With the default 23:00–07:00, at 05:00 the first check fails because 05:00 is
                // not after 23:00. Since 23:00 is not before 07:00, the wrap branch then accepts
                // 05:00 because it is before 07:00.
                if (date1 != null && date1.before(date2)) {
                    if (date3 != null && date3.after(date1) && date3.before(date2)) {
                        true
                    } else {
                        false
                    }
                } else {
                    // The range wraps past midnight
                    if (date3 != null && (date3.after(date1) || date3.before(date2))) {
                        true
                    } else {
                        false
                    }
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Returns the value scaled to the largest unit it reaches, e.g. 1536 bytes gives (1.5, "KB")
     * and 5368709120 gives (5.0, "GB"). Sizes under 1024 stay as bytes.
     */
    fun convertStorageSize(storageSizeBytes: Long): Pair<Double, String> {
        val storageSize = storageSizeBytes.toDouble()
        if (storageSize >= 1024 * 1024 * 1024) {
            return Pair(storageSize / (1024 * 1024 * 1024), "GB")
        } else if (storageSize >= 1024 * 1024) {
            val temp = storageSize / (1024 * 1024)
            return if (temp > 1024) {
                Pair(temp, "GB")
            } else {
                Pair(temp, "MB")
            }
        } else if (storageSize >= 1024) {
            val temp = storageSize / 1024
            return if (temp > 1024) {
                Pair(temp, "MB")
            } else {
                Pair(temp, "KB")
            }
        } else {
            return if (storageSize > 1024) {
                Pair(storageSize / 1024, "KB")
            } else {
                Pair(storageSize, "B")
            }
        }
    }

    // Builds a "(n)" suffix for the name that does not clash with a file in the folder
    suspend fun findPerfectConflictEndRename(
        targetPath: String,
        currentName: String,
        index: Int
    ): String {
        // This is the suffix returned when no listed file clashes, e.g. "(1)." for a dotted name.
        // It is a suffix to splice into a name, not a full name.
        var result = when (currentName.contains(".")) {
            true -> "($index)."
            else -> "($index)"
        }
        return supervisorScope {
            try {
                var i = index
                // The mutex runs the per-file checks one at a time, so the shared i and result are
                // never updated concurrently.
                val lock = Mutex()
                // listFiles() is null when the path is not a readable folder. In that case nothing
                // is awaited and the initial suffix is returned.
                File(targetPath).listFiles()?.map { file ->
                    async { lock.withLock {
                        val fileName = getName(currentName)
                        val currentEndName = if (fileName.contains(".")) {
                            replaceLast(fileName, ".", "($i).")
                        } else {
                            fileName.plus("($i)")
                        }
                        // Example: with "a.txt" and a listed "a(1).txt", i becomes 2. The
                        // recursive call rescans the whole folder for "a(2).txt" and returns
                        // "(2)." if that name is free. Past 99 the search stops and keeps the last
                        // suffix found.
                        if (currentEndName.lowercase() == file.name.lowercase()) {
                            i++
                            if (i < 100) {
                                result =
                                    findPerfectConflictEndRename(
                                        targetPath,
                                        currentName,
                                        i
                                    )
                            }
                        }
                    } }
                }?.awaitAll()
            } catch (_: Exception) {
            }
            result
        }
    }

    // Adds a conflict suffix to the new name when the current name already exists in the folder
    suspend fun findPerfectConflictRename(targetPath: String, currentName: String, result: String) : String {
        // The clash test uses the last segment of currentName, but the suffix is spliced into
        // result.
        var resultFinal = result
        return supervisorScope {
            try {
                val lock = Mutex()
                File(targetPath).listFiles()?.map { file ->
                    async { lock.withLock {
                        if (getName(currentName).lowercase() == file.name.lowercase()
                        ) {
                            // Example: result "b.txt" gives endName "(1)." or a higher free
                            // number. replaceLast then turns "b.txt" into "b(1).txt".
                            val endName = findPerfectConflictEndRename(targetPath, resultFinal, 1)
                            if (resultFinal.contains(".")) {
                                resultFinal = replaceLast(resultFinal, ".", endName)
                            } else {
                                resultFinal = resultFinal.plus(endName)
                            }

                        }
                    } }
                }?.awaitAll()
            } catch (_: Exception) {
            }
            resultFinal
        }
    }

    /**
     * Both the long and the single-letter unit names are accepted. The English symbols keep the
     * decimal separator a dot on every locale, e.g. (1.5, "KB") gives "1.5 KB". Any other unit is
     * shown as bytes.
     */
    fun formatStorage(storageSize: Pair<Double, String>): String {
        return when {
            storageSize.second == "GB" || storageSize.second == "G" -> DecimalFormat("0.0", DecimalFormatSymbols(
                Locale.ENGLISH)).format(storageSize.first) + " GB"
            storageSize.second == "MB" || storageSize.second == "M" -> DecimalFormat("0.0", DecimalFormatSymbols(
                Locale.ENGLISH)).format(storageSize.first) + " MB"
            storageSize.second == "KB" || storageSize.second == "K" -> DecimalFormat("0.0", DecimalFormatSymbols(
                Locale.ENGLISH)).format(storageSize.first) + " KB"
            else -> DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH)).format(storageSize.first) + " B"
        }
    }
    /**
     * Drops one trailing slash and keeps the text after the last '/', so "a/b/" gives "b". A
     * string without '/' is returned whole, because lastIndexOf gives -1 and the substring starts
     * at 0.
     */
    fun getName(path: String): String {
        var src = path
        if (src.endsWith("/")) {
            src = src.substring(0, src.length - 1)
        }
        return src.substring(src.lastIndexOf('/') + 1)
    }

    fun isGrantPermissionUsageSetting(context: Context?): Boolean {
        context?:return false
        try {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
            val mode: Int?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android Q onward this checks the app-op through unsafeCheckOpNoThrow, and
                // the older path uses checkOpNoThrow.
                mode = appOps?.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(),
                    context.packageName
                )
            } else {
                @Suppress("DEPRECATION")
                mode = appOps?.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(),
                    context.packageName
                )
            }
            return when (mode) {
                AppOpsManager.MODE_ALLOWED -> {
                    true
                }
                // MODE_DEFAULT leaves the decision to the PACKAGE_USAGE_STATS permission grant.
                // Ignored or errored modes, or a missing AppOpsManager, give false.
                AppOpsManager.MODE_DEFAULT -> {
                    context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
                }
                null -> {
                 false
                }
                else -> {
                    false
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
    }
    /** Replaces the last occurrence of oldValue, e.g. the extension dot of a file name. */
    private fun replaceLast(text: String, oldValue: String, newValue: String): String {
        val index = text.lastIndexOf(oldValue)
        // A text without oldValue is returned unchanged. For "a.b.txt", only the dot before "txt"
        // is replaced.
        return if (index < 0) text else text.replaceRange(index, index + oldValue.length, newValue)
    }

    suspend fun getDayInstallApp(callback: (Long) -> Unit, context: Context?) {
        // toDays truncates, so an app installed 36 hours ago gives 1. A null context or missing
        // package info subtracts the current time from itself and gives 0, as does any thrown
        // exception.
        val mDayUseApp = withContext(Dispatchers.Default) {
            try {
                TimeUnit.MILLISECONDS.toDays((System.currentTimeMillis() - (context?.packageManager?.getPackageInfo(
                    context.packageName,
                    0
                )?.firstInstallTime ?: System.currentTimeMillis())))
            } catch (_:Exception) {
                0L
            }
        }
        // The callback runs in the caller's coroutine context, after the Default-dispatcher work
        // has returned.
        callback.invoke(mDayUseApp)
    }
}
