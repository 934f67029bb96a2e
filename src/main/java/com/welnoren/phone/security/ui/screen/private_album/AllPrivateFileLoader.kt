/*
 * Fetches recycle-bin file entries from the model off the caller's thread, then publishes them as
 * a new list through the supplied LiveData.
 */
package com.welnoren.phone.security.ui.screen.private_album

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.welnoren.phone.security.base.HomeSubListDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun allPrivateFileLoader(
    listFile: MutableLiveData<ArrayList<HomeSubListDto>>,
    model: LockFileViewModel,
    context: Context?
) {
    val fileList = withContext(Dispatchers.Default) {
        val listData = arrayListOf<HomeSubListDto>()
        listData.addAll(
            model.getAllRecycleBinFile(
                context = context,
                baseFile = null,
                useDefaultPath = true,
                showHiddenFile = true
            )
        )
        listData
    }
    // Setting value requires the main thread, and withContext resumes on the caller's dispatcher,
    // so callers must run this from a main-thread coroutine.
    listFile.value = fileList
}
