/*
 * Deletes a list of files on a background thread while a non-cancelable dialog shows a running
 * count, then runs a callback and closes itself. onCreateDialog inflates the view and launches a
 * coroutine on the fragment's lifecycleScope; the IO block posts label updates to the main looper,
 * pauses, deletes each file and pauses again. getExtSdCardFolder decides whether a file is removed
 * with File.delete or through a document tree whose URI is read from preferences, and
 * getDocumentFile walks that tree with findFile. listFile and action are read by that coroutine,
 * so they need to be set before the dialog is created.
 */
package com.welnoren.phone.security.ui.deepclean.dialog

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.welnoren.phone.security.ui.deepclean.MyDupApp
import com.welnoren.phone.security.ui.deepclean.utilts.PreferenceDupUtils
import com.ralrobex.phone.safe.security.R

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteFileLoadingDialog : DialogFragment() {

    /**
     * Files to delete, processed in list order; its size is the total shown in the progress label.
     */
    val listFile = mutableListOf<File>()
    /**
     * Runs on the main dispatcher after every file has been handled and before dismiss; when null,
     * the dialog only dismisses.
     */
    var action: (() -> Unit)? = null
    /**
     * The job belongs to the fragment's lifecycleScope, so it is cancelled when the fragment is
     * destroyed.
     */
    private var deleteJob: Job? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(context)

        val dialogView: View = inflater.inflate(R.layout.layout_loading_dialog_dupicate, null)
        builder.setView(dialogView)

        // Updated to i + 1 after each file, and read when the next file's label is posted.
        var countTmp = 1
        deleteJob = lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                val size = listFile.size
                // This code runs on the IO dispatcher, so the label is changed by posting to the
                // main looper; the first text is "0/size".
                Handler(Looper.getMainLooper()).post {
                    dialogView.findViewById<TextView?>(R.id.dialogDeleteLoading_tvLoading)?.run {
                        text =
                            String.format(
                                this@DeleteFileLoadingDialog.context?.getString(R.string.deleted_number_format) ?: "",
                                "0/$size"
                            )
                    }

                }
                try {
                    // Blocks the IO thread for half a second before the first deletion.
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                for (i in listFile.indices) {
                    // Copied into a val so the posted runnable keeps this iteration's number even
                    // though countTmp changes before it runs.
                    val countFile = countTmp
                    val size = listFile.size
                    Handler(Looper.getMainLooper()).post {
                        dialogView.findViewById<TextView?>(R.id.dialogDeleteLoading_tvLoading)?.run {
                            text =
                                String.format(
                                    this@DeleteFileLoadingDialog.context?.getString(R.string.deleted_number_format) ?: "",
                                    "$countFile/$size"
                                )
                        }
                    }

                    // Files that no longer exist are skipped, but the loop still moves on and
                    // updates the count.
                    if (listFile[i].exists()) {
                        // A null root means the path is not under a secondary storage root, so
                        // plain File.delete is used; otherwise the file is deleted through the
                        // document provider. mContext!! throws if the app context is null.
                        if (getExtSdCardFolder(listFile[i], MyDupApp.getInstance().mContext!!) == null) {
                            try {
                                // The Boolean result of delete is ignored, so a failed deletion
                                // leaves the file in place without any report.
                                listFile[i].delete()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            var treeDocumentFile: DocumentFile? = null
                            try {
                                treeDocumentFile = getDocumentFile(
                                    listFile[i],
                                    false,
                                    MyDupApp.getInstance().mContext!!
                                )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            // With no saved tree, or a tree that does not reach this path, the
                            // file is left untouched.
                            if (treeDocumentFile != null) {
                                try {
                                    DocumentsContract.deleteDocument(
                                        MyDupApp.getInstance().mContext!!.contentResolver,
                                        treeDocumentFile.uri
                                    )
                                } catch (e: java.lang.Exception) {
                                }
                            }
                        }
                    }
                    countTmp = i + 1
                }
                try {
                    // Pauses for one second after the last file before the callback runs.
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

            try {
                // This runs back on Main after withContext returns; if action throws, the catch
                // skips dismiss and the dialog stays open.
                action?.invoke()
                dismiss()
            } catch (e: Exception) {
            }
        }
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        dialog?.let {
            // Get the Window object
            val window = dialog?.window
            val params = window?.attributes

            window?.attributes = params
            // The dialog cannot be closed with back or by touching outside while the loop runs.
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)

            // Set the width and height of the dialog
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

        }
    }

    /**
     * Maps a file to its node in the saved document tree. For example, with root "/storage/X" and
     * file "/storage/X/DCIM/a.jpg", the relative path "DCIM/a.jpg" leads from the tree root to
     * DCIM and then to a.jpg.
     */
    private fun getDocumentFile(
        file: File?,
        isDirectory: Boolean,
        context: Context,
    ): DocumentFile? {
        // An empty string stands for no tree having been saved, so treeUri stays null.
        val sdCardUri = PreferenceDupUtils.preferences?.getString(
            "sdCardUri",
            ""
        ) ?: ""
        var originalDirectory: Boolean
        var document: DocumentFile? = null
        val baseFolder = getExtSdCardFolder(file, context)
        if (baseFolder == null) {
            return null
        }
        var relativePath: String? = null
        try {
            val fullPath = file?.canonicalPath
            if (baseFolder != fullPath) {
                // The + 1 skips the separator after the root, leaving a path without a leading
                // slash.
                relativePath = fullPath!!.substring(baseFolder.length + 1)
                originalDirectory = false
            } else {
                originalDirectory = true
            }
        } catch (e: IOException) {
            return null
        } catch (f: Exception) {
            // Any other failure makes the method treat the file as the root and return the tree
            // root itself.
            originalDirectory = true
            //continue regardless of error
        }
        var treeUri = if ((sdCardUri == "")) null else Uri.parse(sdCardUri)
        if (treeUri != null) {
            // fromTreeUri builds the tree's root document uri (buildDocumentUriUsingTree with the
            // tree document id), as TreeDocumentFile's own constructor is not public.
            document = DocumentFile.fromTreeUri(context, treeUri)
        }
        // For the storage root itself, the result is the tree root, or null when no tree URI is
        // stored.
        if (originalDirectory) return document
        val parts = relativePath?.split("/")?.toTypedArray()
        if (parts != null) {
            for (i in parts.indices) {
                var nextDocument: DocumentFile? = null
                if (document != null) {
                    nextDocument = findFile(
                        document,
                        parts[i]
                    )
                }
                // A missing segment means the stored tree does not reach this file, so the
                // lookup ends here and nothing is created.
                document = nextDocument ?: return null
            }
        }
        return document
    }

    /**
     * Each call lists every child through the provider and returns the first child whose name
     * matches exactly, so the lookup costs one listing per path segment.
     */
    private fun findFile(
        documentFile: DocumentFile?,
        name: String,
    ): DocumentFile? {
        val documents = documentFile?.listFiles()
        if (documents != null) {
            for (document in documents) {
                if (name == document.name) {
                    return document
                }
            }
        }
        return null
    }

    /**
     * Collects storage roots from all external files dirs except the primary one by cutting each
     * path at "/Android/data"; for example, "/storage/X/Android/data/…" gives "/storage/X".
     */
    fun getExtSdCardFolder(
        file: File?,
        context: Context,
    ): String? {
        val extSdPaths = ArrayList<String>()
        for (dir in context.getExternalFilesDirs("external")) {
            if (dir != null && dir != context.getExternalFilesDir("external")) {
                val index = dir.absolutePath.lastIndexOf("/Android/data")
                if (index < 0) {
                    Log.w("log", "Unexpected external file dir: " + dir.absolutePath)
                } else {
                    var path = dir.absolutePath.substring(
                        0,
                        index
                    )
                    try {
                        path = File(path).canonicalPath
                    } catch (e: IOException) {
                        // Keep non-canonical path.
                    }
                    extSdPaths.add(path)
                }
            }
        }
        // When no secondary root was found, a fixed default path is tried instead.
        if (extSdPaths.isEmpty()) extSdPaths.add("/storage/sdcard1")
        for (i in extSdPaths.indices) {
            try {
                file?.run {
                    // Matching is a plain string prefix test on the canonical path; a null file
                    // matches nothing and the method returns null.
                    if (canonicalPath.startsWith(extSdPaths.getOrNull(i) ?: "")) {
                        return extSdPaths.get(i)
                    }
                }

            } catch (e: IOException) {
                // Failing to resolve the canonical path ends the search and returns null.
                return null
            }
        }
        return null
    }

    /**
     * The tag argument is ignored and a fixed tag is used, so a second dialog is never added while
     * one is still attached.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.findFragmentByTag("DeleteFileLoadingDialog") == null) {
            try {
                val ft = manager.beginTransaction()
                ft.add(
                    this,
                    "DeleteFileLoadingDialog"
                )
                // commitAllowingStateLoss lets the transaction commit even after the manager's
                // state has been saved.
                ft.commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                ("show: " + e.message)
            }
        }
    }

}
