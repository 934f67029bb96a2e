package com.welnoren.phone.security.ui.screen.junkfile

import android.content.Context
import android.os.Environment
import androidx.core.content.ContextCompat
import com.welnoren.phone.security.model.ChildItem
import com.welnoren.phone.security.model.GroupItem
import com.ralrobex.phone.safe.security.R
import java.io.File

/**
 * Collects the files under the public Downloads folder as one unchecked group of type-2 items;
 * mTotalSize is their total size. Without storage access the folder lists nothing and the group
 * is empty.
 */
class ScanDownLoadFiles(
    val context: Context,
    val mOnScanDownloadFilesListener: OnScanDownloadFilesListener?
) {
    /**
     * Holds the bytes found by the last scanFile call.
     */
    var mTotalSize: Long = 0

    interface OnScanDownloadFilesListener {
        fun onScanUpdate(path: String)
    }

    fun scanFile(): GroupItem {
        // Reset so a repeated scan does not add onto the previous total.
        mTotalSize = 0
        val children = ArrayList<ChildItem>()
        try {
            val downloads =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // walkTopDown enters every subfolder. Empty files are neither listed nor counted.
            downloads.walkTopDown().filter { it.isFile && it.length() > 0 }.forEach { file: File ->
                mOnScanDownloadFilesListener?.onScanUpdate(file.path)
                // A file is listed only when the icon loads. Its size is added below either way.
                ContextCompat.getDrawable(context, R.drawable.ic_download_24)?.let {
                    children.add(ChildItem(file.name, file.name, it, file.length(), 2, file.path, false))
                }
                mTotalSize += file.length()
            }
        } catch (e: Exception) {
        }
        // If the walk fails partway, the items gathered so far are still returned in the group.
        val group = GroupItem()
        group.title = context.getString(R.string.download_files)
        group.check = false
        group.type = 0
        // Total of all file sizes in bytes. For example, files of 1 000 and 2 500 bytes give 3
        // 500.
        group.total = mTotalSize
        group.items = children
        return group
    }
}
