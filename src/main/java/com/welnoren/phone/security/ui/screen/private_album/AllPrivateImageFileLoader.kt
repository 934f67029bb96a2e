/*
 * Gathers the model's recycle-bin image entries on Dispatchers.Default and publishes them as a new
 * ArrayList through the supplied LiveData.
 */
package com.welnoren.phone.security.ui.screen.private_album

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.welnoren.phone.security.base.HomeSubListDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun allPrivateImageFileLoader(
    listFile: MutableLiveData<ArrayList<HomeSubListDto>>,
    model: LockFileViewModel,
    context: Context?
) {
    val fileList = withContext(Dispatchers.Default) {
        val listData = arrayListOf<HomeSubListDto>()
        listData.addAll(
            model.getAllRecycleBinImage(
                context = context,
                baseFile = null,
                useDefaultPath = true,
                showHiddenFile = true
            )
        )
        listData
    }
    // LiveData.value may only be set on the main thread, so this function must be called from a
    // main-thread coroutine.
    listFile.value = fileList
}
