/*
 * Shows one private-album image and lets the user move it back out, delete it or share it.
 * initViews reads the file path from the "images_private" argument into pathFile, which Glide
 * loads and all three button handlers read. The move and delete handlers open confirmation
 * dialogs; each dialog's actionOke dismisses the dialog, acts on the file, and then pushes the
 * album tab screen through pushScreenWithAds. The share handler builds a FileProvider content URI
 * and a MIME type from getMimeType, then opens a chooser. The move action reaches the view model
 * only through mViewModel, which initData sets, so the restore call is skipped while mViewModel is
 * still null.
 */
package com.welnoren.phone.security.ui.screen.private_album

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.DataViewModelFactory
import com.welnoren.phone.security.base.HomeSubListDto
import com.welnoren.phone.security.base.LoggerUtil
import com.welnoren.phone.security.base.MimeTypes
import com.welnoren.phone.security.data.AsyncTaskResultKotlin
import com.welnoren.phone.security.databinding.ActivityViewerImageBinding
import com.welnoren.phone.security.dialog.DialogDeleteFilePrivateAlbum
import com.welnoren.phone.security.dialog.DialogMovePrivateAlbumFile
import com.welnoren.phone.security.ui.screen.private_album.privateAlbum.ActTabAlbumPrivate
import com.bumptech.glide.Glide
import com.ralrobex.phone.safe.security.R
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentViewerDetailImage : BaseFragment<ActivityViewerImageBinding>() {
    var dialogDelete: DialogDeleteFilePrivateAlbum? = null
    private var dialogMove: DialogMovePrivateAlbumFile? = null
    private var mViewModel: LockFileViewModel? = null
    /**
     * Path of the image on screen; it stays empty until initViews reads the fragment arguments.
     */
    private var pathFile: String = ""
    /**
     * Cleared and refilled on every move confirmation, so it holds exactly one entry, for
     * pathFile.
     */
    private var listFileResoveMove = arrayListOf<HomeSubListDto>()
    fun getMimeType(fileUrl: String): String {
        val extension = MimeTypes.getExtension(fileUrl)
        val isSeInValid = extension.isEmpty()
        var type: String? = "*/*"
        if (!isSeInValid) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                extension.lowercase(Locale.getDefault())
            )
            // The app table covers extensions that the platform map returns null for.
            if (type == null) {
                type =
                    com.welnoren.phone.security.data.MimeTypes.MIME_TYPES[extension.lowercase(Locale.getDefault())]
            }
        }
        return type ?: "*/*"
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_viewer_image
    }

    override fun initData() {
        // The factory falls back to the application context when the fragment has no context yet.
        mViewModel = ViewModelProvider(
            this,
            DataViewModelFactory(context ?: MyCleanApp.context())
        )[LockFileViewModel::class.java]
    }

    override fun initHeaderView(): View? {
        return mBinding?.viewHeader?.root
    }

    override fun initViews() {
        mBinding?.viewHeader?.apply {
            imBackToolbar.visibility = View.VISIBLE
            imBackToolbar.setOnClickListener {
                popBackStack()
            }
            tvToolbar.visibility = View.VISIBLE
            tvToolbar.text = getStringRes(R.string.images)
        }
        val bundle = arguments
        // The default "images" applies only when the key is missing or null. If there are no
        // arguments at all, calling toString on the null result gives the text "null".
        pathFile = bundle?.getString("images_private", "images").toString()
        context?.let {
            // Loads only while both a context and the image view exist; ic_error is shown until
            // the load completes.
            mBinding?.actiViewerImageDetail?.let { it1 ->
                Glide.with(it).load(pathFile).placeholder(R.drawable.ic_error)
                    .into(it1)
            }
        }

        mBinding?.actiViewerImageDetailMove?.setOnClickListener {
            // A new dialog is built on each tap and replaces the previous reference.
            dialogMove = DialogMovePrivateAlbumFile().apply {
                actionOke = {
                    dismiss()
                    listFileResoveMove.clear()
                    val absolutePath = pathFile
                    val name = File(pathFile).name

                    val homeSubDto = HomeSubListDto(absolutePath, name)
                    listFileResoveMove.add(homeSubDto)
                    // The restore runs on the IO dispatcher, so the success callback that pushes
                    // the album screen is invoked from whatever thread
                    // restoreFilePathFromRecycleBin uses.
                    // The viewer's own scope and activity: the dialog's end with its dismissal.
                    this@FragmentViewerDetailImage.lifecycleScope.launch(Dispatchers.IO) {
                        // Restores by pathFile; the lambda passed here is the success callback
                        // that opens the album tab.
                        mViewModel?.restoreFilePathFromRecycleBin(
                            this@FragmentViewerDetailImage.activity, {
                                pushScreenWithAds(
                                    "move_vault_lock",
                                    ActTabAlbumPrivate.newInstance(),
                                    ActTabAlbumPrivate::class.java.name
                                )
                            },
                            pathFile
                        )
                    }
                }
            }
            // The dialog is shown only while the fragment is attached to an activity; otherwise
            // the tap does nothing.
            activity?.supportFragmentManager?.let { dialogMove?.show(it, null) }
        }
        mBinding?.actiViewerImageDetailDelete?.setOnClickListener {
            dialogDelete = DialogDeleteFilePrivateAlbum().apply {
                // The album tab is pushed after this block whether or not the file existed or the
                // delete succeeded, because the Boolean result of delete() is not checked.
                actionOke = {
                    dismiss()
                    val fileDelete = File(pathFile)
                    if (fileDelete.exists()) {
                        Log.d("removeAtFile", "removeFile: $fileDelete")
                        try {
                            // Resolving canonicalFile can throw IOException; that case falls
                            // through to the by-name delete below.
                            fileDelete.canonicalFile.delete()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            if (fileDelete.exists()) {
                                try {
                                    // Context.deleteFile takes a bare name and removes only a file
                                    // in the app's private files directory, so it acts only when
                                    // the image lives there.
                                    activity?.deleteFile(fileDelete.name)
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                    pushScreenWithAds(
                        "delete_vault_lock",
                        ActTabAlbumPrivate.newInstance(),
                        ActTabAlbumPrivate::class.java.name
                    )
                }
            }
            activity?.supportFragmentManager?.let { dialogDelete?.show(it, null) }

        }
        mBinding?.actiViewerImageDetailShareFile?.setOnClickListener {
            val fileShare = File(pathFile)
            // getUriForFile throws when the file lies outside the provider's configured paths; the
            // exception is wrapped so the code below can show its message. A missing context
            // yields null instead.
            val asyncTaskResultKotlin = try {
                context?.let { c ->
                    val uri = FileProvider.getUriForFile(
                        c,
                        "${c.packageName}.provider",
                        fileShare
                    )
                    val mineType = getMimeType(fileShare.path)
                    AsyncTaskResultKotlin(Pair(mineType, uri))
                }
            } catch (e: Exception) {
                LoggerUtil.e("shareFile,e=${e.stackTraceToString()}")
                AsyncTaskResultKotlin<Pair<String, Uri>>(e)
            }

            // Null means there was no context, so nothing happens.
            if (asyncTaskResultKotlin != null) {
                // A missing URI marks failure: the exception message is shown if there is one,
                // otherwise the generic error string.
                if (asyncTaskResultKotlin.result?.second == null) {
                    val msg = asyncTaskResultKotlin.exception?.message ?: getStringRes(
                        R.string.testFail_err
                    )
                    try {
                        // Wrapped in try because the fragment may have lost its context by the
                        // time the toast is built.
                        Toast.makeText(
                            context,
                            msg,
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                    }
                    return@setOnClickListener
                }
                val shareIntent = Intent().apply {
                    // Without this flag, the receiving app cannot open the content URI.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                    type = asyncTaskResultKotlin.result?.first
                    putExtra(Intent.EXTRA_TEXT, File(pathFile).name)
                    putExtra(Intent.EXTRA_TITLE, File(pathFile).name)
                    putExtra(Intent.EXTRA_STREAM, asyncTaskResultKotlin.result?.second)
                    action = Intent.ACTION_SEND
                }
                // The chooser title is the file's name, the same name used in the text and title
                // extras.
                activity?.startActivity(
                    Intent.createChooser(shareIntent, File(pathFile).name)
                )
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nothing is wired here; every click listener is set in initViews.
     */
    override fun initActions() {

    }
}
