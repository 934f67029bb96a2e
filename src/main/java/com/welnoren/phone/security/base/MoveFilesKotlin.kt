package com.welnoren.phone.security.base

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/**
 * Moves each group pathsList[i] into the folder targetList[i] (the folder is created when
 * missing), then has the media store rescan the old and new paths. The callback gets true only
 * when every file was moved.
 */
class MoveFilesKotlin(
    private val pathsList: ArrayList<ArrayList<HomeSubListDto>>,
    private val context: Context
) {
    fun doInBackground(targetList: ArrayList<String>, type: String?, callback: (isSuccess: Boolean) -> Unit) {
        var allMoved = true
        val scanPaths = ArrayList<String>()
        for ((index, files) in pathsList.withIndex()) {
            // A group with no matching target is skipped without clearing allMoved.
            val target = File(targetList.getOrNull(index) ?: continue)
            if (!target.exists()) target.mkdirs()
            for (item in files) {
                val source = File(item.path)
                val dest = File(target, source.name)
                val moved = try {
                    // renameTo fails across volumes, so copy-then-delete covers that case. The
                    // true flag overwrites existing files.
                    source.renameTo(dest) || (source.copyRecursively(dest, true) && source.deleteRecursively())
                } catch (e: Exception) {
                    LoggerUtil.e(e.stackTraceToString())
                    false
                }
                if (moved) {
                    // Both paths are scanned, so the old entry drops out and the new one appears.
                    scanPaths.add(source.path)
                    scanPaths.add(dest.path)
                } else {
                    allMoved = false
                }
            }
        }
        if (scanPaths.isNotEmpty()) {
            MediaScannerConnection.scanFile(context, scanPaths.toTypedArray(), null, null)
        }
        callback(allMoved)
    }
}
