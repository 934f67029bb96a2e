package com.welnoren.phone.security.ui.screen.private_album.privateAlbum

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.welnoren.phone.security.base.HomeSubListDto
import com.welnoren.phone.security.ui.screen.private_album.LockFileViewModel
import java.io.File

/**
 * Opens the system media picker under the given title. The picked items come back as the
 * picker's result and are moved into the private album, as the album's own picker moves them;
 * the album lists them when it is opened again.
 */
object ActivityGoogleMediaPicker {
    fun launch(activity: Activity, title: String, allowMultiple: Boolean, videoOnly: Boolean) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = if (videoOnly) "video/*" else "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        }
        val registry = (activity as? ComponentActivity)?.activityResultRegistry ?: return
        lateinit var picker: ActivityResultLauncher<Intent>
        picker = registry.register("google_media_picker", ActivityResultContracts.StartActivityForResult()) { result ->
            picker.unregister()
            val data = result.data
            if (result.resultCode != Activity.RESULT_OK || data == null) return@register
            // Several items come in the clip data, a single one as the data URI.
            val uris = data.clipData?.let { clip -> List(clip.itemCount) { clip.getItemAt(it).uri } } ?: listOfNotNull(data.data)
            val files = ArrayList<HomeSubListDto>()
            for (uri in uris) {
                activity.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                    // The album is the file's folder, as MediaStore names its buckets.
                    if (it.moveToFirst()) it.getString(0)?.let { path -> files.add(HomeSubListDto(path, File(path).name, bucketName = File(path).parentFile?.name ?: "")) }
                }
            }
            LockFileViewModel().moveFileToPrivateFolder(activity, files)
        }
        try {
            picker.launch(Intent.createChooser(intent, title))
        } catch (e: Exception) {
            picker.unregister()
        }
    }
}
