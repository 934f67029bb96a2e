/*
 * Collects every device image in the bucket named by bucketName and publishes the list through
 * result. load() queries MediaStore's external images on Dispatchers.Default. It keeps rows whose
 * file on disk is non-empty and whose bucket matches, and wraps each one as an ItemList with date
 * and size labels from UtilsLoadAllFile. The list is assigned only after the background block
 * returns.
 */
package com.welnoren.phone.security.ui.screen.private_album

import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.welnoren.phone.security.ui.screen.loadfile.UtilsLoadAllFile
import com.welnoren.phone.security.utils.getfile.ItemList
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BucketImageListLoader(
    private val result : MutableLiveData<ArrayList<ItemList>>,
    private val context : Context?,
    private val bucketName: String,
) {
    /**
     * Call from a main-thread coroutine, because result.value is set after withContext returns,
     * back on the caller's dispatcher. If context is null or an exception is thrown, the rows
     * gathered so far are still published, possibly none.
     */
    suspend fun load() {
        val list : ArrayList<ItemList>  = ArrayList()
        withContext(Dispatchers.Default) {
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            val projection =
                arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.DATE_MODIFIED
                )

            val selection = "${MediaStore.Images.Media.SIZE}>0"
            val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
            try {
                // The scan runs asynchronously with no callback, so the query below does not wait
                // for it.
                MediaScannerConnection.scanFile(
                    context, arrayOf(collection.path), arrayOf("*/*"), null
                )
                context?.contentResolver?.query(
                    collection,
                    projection,
                    selection,
                    null,
                    sortOrder
                )?.use { imageCursor ->
                    // Columns are read by their position in the projection.
                    while (imageCursor.moveToNext()) {

                        val name = imageCursor.getString(2)
                        val path = imageCursor.getString(1)
                        val size = imageCursor.getString(3)
                        // Index 5 is DATE_TAKEN, while the list order comes from DATE_MODIFIED.
                        val date = imageCursor.getLong(5)
                        val nameFolder = imageCursor.getString(4)
                        val file = File(path)
                        // File.length() returns 0 for a missing file, so stale MediaStore rows are
                        // dropped even though SIZE>0 held. The bucket test is exact,
                        // case-sensitive string equality.
                        if (file.length() > 0  && !path.isNullOrBlank() && bucketName == nameFolder  ) {
                            val sdf = UtilsLoadAllFile.getDateFile(date)
                            val folderSize = UtilsLoadAllFile.getFolderSizeLabel(file)
                            list.add(ItemList(path, name, "0", false, date, sdf, 1, folderSize,nameFolder))
                        }
                    }
                }
            }catch (e: Exception) {}
        }
        result.value = list
    }

}
