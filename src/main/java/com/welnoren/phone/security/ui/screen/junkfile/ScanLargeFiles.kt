/*
 * Finds files of at least 10 MiB on shared storage through the MediaStore files table and reports
 * them either as a selectable group or as a byte total. scanFile runs getFile with pausing
 * enabled, turns each surviving File into a child row and sums their sizes. scanLargeSize repeats
 * the same query and filters without pausing, listener calls or group building. Both skip
 * directories, APKs and paths containing the Downloads folder name. getFile adds to mTotalJunk,
 * which only scanFile resets, so calling getFile directly keeps adding to the previous total.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import androidx.core.content.ContextCompat
import com.welnoren.phone.security.model.ChildItem
import com.welnoren.phone.security.model.GroupItem
import com.ralrobex.phone.safe.security.R
import java.io.File
import java.util.Locale

class ScanLargeFiles(
    val context: Context,
    val mOnScanLargeFilesListener: OnScanLargeFilesListener?
) {
    /**
     * Bytes accepted by getFile since the last scanFile call; scanLargeSize leaves it unchanged.
     */
    var mTotalJunk: Long = 0

    /**
     * Returns null when nothing qualifies or when any exception is thrown, because the catch
     * swallows it. The group starts unchecked and each child uses type 3, also unchecked; the
     * total adds each file's length whether or not a child was built for it.
     */
    fun scanFile(): GroupItem? {
        var largeFilesSize: Long = 0
        try {
            mTotalJunk = 0
            val collection: Uri
            collection = MediaStore.Files.getContentUri("external")
            // Passing true makes getFile sleep 100 ms per row, so this blocks the calling thread
            // for the whole scan.
            val files = getFile(collection, true)
            if (files.isNotEmpty()) {
                val junkCategory: GroupItem = GroupItem()
                junkCategory.setTitle(context.getString(R.string.large_files))
                junkCategory.setCheck(false)
                junkCategory.setType(0)
                val children = ArrayList<ChildItem>()
                for (item in files) {
                    val icon =
                        ContextCompat.getDrawable(context, R.drawable.ic_android_white_24dp)
                    val child = icon?.let {
                        ChildItem(
                            item.name,
                            item.name,
                            it,
                            item.length(),
                            3,
                            item.path,
                            false
                        )
                    }
                    if (child != null) {
                        children.add(child)
                    }
                    largeFilesSize += item.length()
                }
                junkCategory.setItems(children)
                junkCategory.setTotal(largeFilesSize)
                return junkCategory
            }
        } catch (e: Exception) {
        }
        return null
    }

    fun scanLargeSize(): Long {
        var junkSize: Long = 0
        try {
            // Without read permission the method reports zero instead of querying.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) return 0
            val projection = arrayOf(MediaStore.MediaColumns.DATA)
            val collection: Uri
            collection = MediaStore.Files.getContentUri("external")
            var cursor: Cursor? = null
            // The SQL filter uses 10,000,000 bytes, a little under 10 MiB, so the exact cut is
            // made on the File below.
            cursor = context.contentResolver?.query(
                collection, projection, FileColumns.MEDIA_TYPE + "=" + FileColumns.MEDIA_TYPE_NONE.toString() + " AND " + MediaStore.MediaColumns.SIZE + ">" + 10000000,
                null, null
            )
            while (cursor!=null && cursor.moveToNext()) {
                val s: String? = cursor.getString(0) ?: continue
                val file = File(s)
                if (file.name == Environment.DIRECTORY_DOWNLOADS) continue
                if (file.path.contains(Environment.DIRECTORY_DOWNLOADS)) continue
                if (file.isDirectory) continue
                // Integer division truncates: a 10,400,000-byte file gives 10,156 KiB and then 9
                // MiB, so it is skipped even though the query returned it.
                if (file.length() / 1024L / 1024L < 10) continue
                // This APK check ignores case, unlike the one in getFile.
                if (file.name.lowercase(Locale.ROOT).endsWith(".apk")) continue
                junkSize += file.length()
            }
            cursor?.close()
        } catch (e: Exception) {
        }
        return junkSize
    }

    fun getFile(uri: Uri, isScan: Boolean): ArrayList<File> {
        val projection = arrayOf(
            FileColumns._ID, FileColumns.TITLE,
            MediaStore.MediaColumns.DATA
        )
        // Rows come oldest-first by DATE_ADDED, so the listener calls and the returned list follow
        // that order.
        val cursor: Cursor? = context.contentResolver?.query(
            uri,
            projection,
            FileColumns.MEDIA_TYPE + "=" + FileColumns.MEDIA_TYPE_NONE.toString() + " AND " + MediaStore.MediaColumns.SIZE + ">" + 10000000,
            null, FileColumns.DATE_ADDED + " ASC"
        )

        val newFiles = ArrayList<File>()
        while (cursor!=null && cursor.moveToNext()) {
            val appName = cursor.getString(1)
            val s: String? = cursor.getString(2) ?: continue
            val file = File(s!!)
            if (file.name == Environment.DIRECTORY_DOWNLOADS) continue
            if (file.path.contains(Environment.DIRECTORY_DOWNLOADS)) continue
            if (!file.isDirectory) {
                if (file.length() / 1024L / 1024L >= 10 && !file.name.endsWith(".apk")) {
                    mTotalJunk += file.length()
                    newFiles.add(file)
                }
            }
            // The listener hears every row that passes the Downloads checks, including directories
            // and files rejected by size or extension.
            mOnScanLargeFilesListener?.onScanUpdate(appName)
            if (isScan) {
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
        cursor?.close()
        return newFiles
    }

    interface OnScanLargeFilesListener {
        fun onScanUpdate(name: String)
    }
}
