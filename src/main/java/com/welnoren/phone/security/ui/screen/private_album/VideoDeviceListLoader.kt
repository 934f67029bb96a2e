/*
 * Lists every non-empty video on the device and publishes the list through result. It mirrors the
 * image loader but queries MediaStore.Video's external collection. load() runs the query on
 * Dispatchers.Default, newest modification first, and keeps rows whose file still has content.
 * Each kept row becomes an ItemList with date and size labels from UtilsLoadAllFile. The list is
 * assigned to result only after the background work ends.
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

class VideoDeviceListLoader(private val result : MutableLiveData<ArrayList<ItemList>>,
                            private val context : Context?) {

    /**
     * Call from a main-thread coroutine: result.value is set on the caller's dispatcher once
     * withContext returns. With a null context or after a caught exception, the list published
     * holds only the rows read so far, possibly none.
     */
    suspend fun load() {
        val list : ArrayList<ItemList>  = ArrayList()
        withContext(Dispatchers.Default) {
            val collection =
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val projection =
                arrayOf(
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DATE_TAKEN,
                    MediaStore.Video.Media.DATE_MODIFIED
                )

            // Only non-empty items, newest first.
            val selection = "${MediaStore.Video.Media.SIZE}>0"
            val sortOrder = "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
            try {
                // The scan request is asynchronous with no callback, and the query does not wait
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
                        // Index 5 is DATE_TAKEN, while DATE_MODIFIED decides the order.
                        val date = imageCursor.getLong(5)
                        val nameFolder = imageCursor.getString(4)
                        val file = File(path)
                        // A missing file gives File.length() of 0, so rows for deleted videos are
                        // skipped despite their SIZE>0.
                        if (file.length() > 0  && !path.isNullOrBlank() ) {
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
