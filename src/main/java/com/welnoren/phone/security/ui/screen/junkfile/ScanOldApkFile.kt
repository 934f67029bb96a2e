/*
 * Collects APK files listed in MediaStore into a checked group of deletable items. One query
 * selects rows whose MIME type matches the platform type for the apk extension and whose recorded
 * size is positive, ordered oldest-first. Each row whose file is non-empty on disk is reported
 * through the listener and kept. The kept files are then rechecked by name and length, turned into
 * children and summed into mTotalJunkTemp.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import com.welnoren.phone.security.model.ChildItem
import com.welnoren.phone.security.model.GroupItem
import com.ralrobex.phone.safe.security.R
import java.io.File

class ScanOldApkFile(
    val context: Context,
    val mOnActionListener: OnActionListener?
) {
    /**
     * Reset at the start of each scanOldApk call, then increased by that scan's group total.
     */
    var mTotalJunkTemp: Long = 0

    interface OnActionListener {
        fun onScanUpdate(name: String)
        fun onScanComplete()
    }

    /**
     * check file apk
     * @return group of old apk files, or null if none found
     */
    fun scanOldApk(): GroupItem? {

        mTotalJunkTemp = 0
        val uninstallApkFiles = ArrayList<File>()
        val filesWithMediaStore = ArrayList<File>()
        val mMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk")
        val mine: String = mMime ?: ""
        // Because the lists live outside this try, an exception or an interrupted sleep ends the
        // query early, but the files gathered so far are still grouped.
        try {
            val collection = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.MediaColumns.DATA
            )
            var cursor: Cursor? = null
            cursor = context.contentResolver?.query(
                collection,
                projection,
                FileColumns.MIME_TYPE + "=? AND " + FileColumns.SIZE + ">0",
                arrayOf(mine),
                FileColumns.DATE_ADDED + " ASC"
            )

            while (cursor != null && cursor.moveToNext()) {
                val name = cursor.getString(1)
                val s = cursor.getString(2)
                if (s != null) {
                    val apkFile = File(s)
                    if (apkFile.length() > 0) {
                        mOnActionListener?.onScanUpdate(name)
                        filesWithMediaStore.add(apkFile)
                    }
                }
                // Pauses 100 ms per row, including rows without a path, so the calling thread is
                // blocked for the whole scan.
                Thread.sleep(100)
            }
            cursor?.close()
        } catch (e: Exception) {
        }


        uninstallApkFiles.addAll(filesWithMediaStore)

        if (uninstallApkFiles.size > 0) {
            val junkCategory = GroupItem()
            junkCategory.title = context.getString(R.string.obsolete_apk)
            // Unlike the large-files group, this group and each child start checked, so every
            // found APK is preselected.
            junkCategory.isCheck = true
            junkCategory.type = 0
            val children = ArrayList<ChildItem>()
            var junkSize: Long = 0
            for (i in uninstallApkFiles) {
                val apkFile = i
                val name = apkFile.name
                // The name test is case-sensitive, so a file ending in ".APK" is dropped here even
                // though the query listed it.
                if (name.endsWith(".apk") && apkFile.length() > 0) {
                    val icon =
                        ContextCompat.getDrawable(context, R.drawable.ic_android_white_24dp)
                    val item =
                        icon?.let {
                            ChildItem(
                                apkFile.name,
                                apkFile.name,
                                it,
                                apkFile.length(),
                                0,
                                apkFile.path,
                                true
                            )
                        }
                    item?.let { children.add(it) }
                    junkSize += apkFile.length()
                }
            }
            junkCategory.total = junkSize
            junkCategory.items = children
            mTotalJunkTemp += junkSize
            // onScanComplete fires only when a group is returned; a scan that finds nothing
            // returns null without calling it.
            mOnActionListener?.onScanComplete()
            return junkCategory
        }
        return null
    }

}
