/*
 * Fills a LiveData with the videos of one bucket: the MediaStore scan runs on the Default
 * dispatcher, and the finished list is assigned afterwards.
 */
package com.welnoren.phone.security.ui.screen.private_album

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.welnoren.phone.security.utils.getfile.ItemList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LockFileViewModel.loadListVideoDeviceSub(
    result: MutableLiveData<ArrayList<ItemList>>,
    context: Context?,
    bucketName: String?,
) {
    val listFileOfFolder = arrayListOf<ItemList>()
    withContext(Dispatchers.Default) {
        loadVideoFiles(context, bucketName, listFileOfFolder)
    }
    // Assigning value must happen on the main thread, so the caller's coroutine context must be
    // the main thread.
    result.value = listFileOfFolder
}
