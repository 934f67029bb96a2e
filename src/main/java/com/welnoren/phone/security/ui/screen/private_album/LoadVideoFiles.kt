/*
 * Queries the MediaStore for external videos with a nonzero size, newest modification first, and
 * appends each one to the given list when its bucket matches the requested name and its file on
 * disk is nonempty. Any exception ends the scan, and rows added before it stay in the list.
 */
package com.welnoren.phone.security.ui.screen.private_album

import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.provider.MediaStore
import com.welnoren.phone.security.ui.screen.loadfile.UtilsLoadAllFile
import com.welnoren.phone.security.utils.getfile.ItemList
import java.io.File

/**
 * Appends rather than clears, so entries already in list are kept; a null context makes the query
 * null and nothing is added.
 */
fun loadVideoFiles(
    context: Context?,
    bucketName: String?,
    list: ArrayList<ItemList>,
) {
    val externalUriVideo = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Video.Media.DATE_TAKEN,
        MediaStore.Video.Media.DATE_MODIFIED
    )
    try {
        var mPath: String?
        var mFileName: String?
        var mFileSize: String?
        var mFileDate: String
        val cursor: Cursor?
        MediaScannerConnection.scanFile(context, arrayOf(externalUriVideo.path), arrayOf("*/*"), null)
        // The selection keeps only rows with SIZE above zero, and the sort clause orders them by
        // DATE_MODIFIED descending, which is also the order of the list.
        cursor = context?.contentResolver?.query(
            externalUriVideo,
            projection,
            MediaStore.Video.Media.SIZE + ">" + 0, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC"
        )
        if (cursor != null) {
            // Column positions follow the order of the projection
            val bucketNameColumnIndex: Int = 4
            val displayNameColumnIndex: Int = 2
            val dataColumnIndex: Int = 1
            // Index 5 is DATE_TAKEN, not DATE_MODIFIED, so each item's stored timestamp and
            // formatted date come from when the video was taken.
            val takenDateColumnIndex: Int = 5
            val sizeColumnIndex: Int = 3
            cursor.use {
                while (cursor.moveToNext()) {
                    mFileName = cursor.getString(displayNameColumnIndex)
                    mPath = cursor.getString(dataColumnIndex)
                    mFileSize = cursor.getString(sizeColumnIndex)
                    val dateTaken: Long = cursor.getLong(takenDateColumnIndex)
                    val mBucketName = cursor.getString(bucketNameColumnIndex)
                    val file = File(mPath)


                    // The bucket check is exact string equality, so a null bucketName matches only
                    // rows whose bucket is null; File.length() returns 0 for a missing file, which
                    // drops rows whose file is gone.
                    if (file.length() > 0 && !mPath.isNullOrBlank() && bucketName == mBucketName) {
                        mFileDate = UtilsLoadAllFile.getDateFile(dateTaken)
                        val folderSize: Long = UtilsLoadAllFile.getFolderSizeLabel(file)
                        list.add(
                            ItemList(
                                mPath,
                                mFileName,
                                "0",
                                false,
                                dateTaken,
                                mFileDate,
                                1,
                                folderSize,
                                mBucketName
                            )
                        )
                    }

                }
            }
        }
        cursor?.close()
    } catch (e: Exception) {
    }
}
