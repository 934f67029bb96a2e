/*
 * Hands the files to moveFileToRecycleBin and posts the reported status to dataResult; postValue
 * accepts the callback on any thread.
 */
package com.welnoren.phone.security.ui.screen.private_album

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.welnoren.phone.security.base.HomeSubListDto

suspend fun LockFileViewModel.moveFilesToPrivateFolder(
    activity: Activity?,
    fileList: ArrayList<HomeSubListDto>,
    dataResult: MutableLiveData<Boolean>
) {
    moveFileToRecycleBin(activity, fileList) { status ->
        dataResult.postValue(status)
    }
}
