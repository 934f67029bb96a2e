/*
 * Shows the duplicate files from MainDupFragment.mListData in expandable sections grouped by the
 * day they were last modified, and records which files or whole groups the user selects for
 * deletion. initViews sets the header, picks a row layout type from the file-type argument, builds
 * the SectionedExpandableLayoutHelper in populateRecyclerView, and then builds the day groups and
 * adds them as sections. The helper reports selections through DeepCleanChangeListener into
 * lstChildItems and lstChildHeader, which CleanDuplicatesAction later reads and deletes through
 * removeAtFile. onActivityResult stores an SD card tree grant in PreferenceDupUtils and, on
 * success, runs DeleteFileLoadingDialog over listFile.
 */
package com.welnoren.phone.security.ui.deepclean

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnoren.phone.security.base.BaseFragmentClickListener
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityDuplicateBinding
import com.welnoren.phone.security.dialog.ExitAppDialogClickListener
import com.welnoren.phone.security.ui.deepclean.dialog.DeleteFileLoadingDialog
import com.welnoren.phone.security.ui.deepclean.dialog.DialogDeleteFileDeepclean
import com.welnoren.phone.security.ui.deepclean.listen.DeepCleanChangeListener
import com.welnoren.phone.security.ui.deepclean.listen.ItemClickListener
import com.welnoren.phone.security.ui.deepclean.listen.SectionStateChangeListener
import com.welnoren.phone.security.ui.deepclean.model.DuplicateOb
import com.welnoren.phone.security.ui.deepclean.model.GroupItemFile
import com.welnoren.phone.security.ui.deepclean.utilts.PreferenceDupUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.phone.safe.security.R

import java.io.File
import java.io.IOException
import java.security.AccessController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DuplicateFragment : BaseFragment<ActivityDuplicateBinding>(),
    ItemClickListener {
    var recyclerView: RecyclerView? = null
    var recyclerViewType = 0
    var sectionedExpandableLayoutHelper: SectionedExpandableLayoutHelper? = null
    var listFile: ArrayList<File> = arrayListOf()
    /**
     * Comes from the "recycler_view_type" argument, defaulting to 0. It is null when the fragment
     * has no arguments, in which case none of the label branches match.
     */
    var typeFile: Int? = 0
    var dialogDeleteDeepclean: DialogDeleteFileDeepclean? = null

    /**
     * Holds one GroupItemFile per modification-day key. CleanDuplicatesAction removes groups from
     * it when they are deleted or emptied.
     */
    val mGroupItems = arrayListOf<GroupItemFile>()

    /**
     * Upper-cases only the first character, so "images" becomes "Images". An empty string makes
     * substring throw, and the input is then returned unchanged.
     */
    fun capitalizeString(param: String): String {
        var textValue = param
        try {
            textValue = textValue.substring(0, 1).uppercase(Locale.getDefault()) + textValue.substring(1)
        } catch (e: Exception) {
        }
        return textValue
    }

    override fun handleOnBackPress(): Boolean {
        // Pops back to the MainDupFragment entry with flags 0, which keeps that entry on the
        // stack. Returning true marks the back press as handled.
        popBackStackImmediate(MainDupFragment::class.java.name,0)
        return true
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_duplicate
    }

    override fun initBannerAds(): View? {
        return mBinding?.acDupNativeBanner
    }

    override fun initActions() {
    }
    override fun initViews() {
        typeFile = arguments?.getInt("recycler_view_type", 0)
        mBinding?.actScreenHeaderDuplicate?.tvToolbar?.text = getStringRes(R.string.deep_title)
        mBinding?.actScreenHeaderDuplicate?.tvToolbar?.setTextColor(getColorRes(R.color.color_txt))
        mBinding?.actScreenHeaderDuplicate?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back)
        mBinding?.actScreenHeaderDuplicate?.imBackToolbar?.isVisible = true
        mBinding?.actScreenHeaderDuplicate?.imBackToolbar?.setOnClickListener(
            BaseFragmentClickListener(
                this
            )
        )
        // Makes a repeated initViews call start with no groups, so sections are not added twice.
        mGroupItems.clear()
        when (typeFile) {
            1 -> mBinding?.duplicateScreenTypeFile?.text =
                capitalizeString(getStringRes(R.string.images))
            2 -> mBinding?.duplicateScreenTypeFile?.text =
                capitalizeString(getStringRes(R.string.videos))
            3 -> mBinding?.duplicateScreenTypeFile?.text =
                capitalizeString(getStringRes(R.string.audios))
            4 -> mBinding?.duplicateScreenTypeFile?.text =
                capitalizeString(getStringRes(R.string.doccument))
            5 -> mBinding?.duplicateScreenTypeFile?.text =
                capitalizeString(getStringRes(R.string.other_file))
        }
        activity?.let { ConfigAds.instance.loadFullAds(it, "ac_dup_dup") }
        // This replaces the toolbar text set a few lines above.
        mBinding?.actScreenHeaderDuplicate?.tvToolbar?.text =
            getStringRes(R.string.deep_clean)
        try {
            // Images and videos (typeFile 1 or 2) use row type 3, and every other value uses 2.
            // For example, typeFile 4 gives 2.
            recyclerViewType =
                if (typeFile == 1 || typeFile == 2) 3 else 2
            recyclerView = mBinding?.myRecyclerView
            recyclerView?.setHasFixedSize(true)
            val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
            recyclerView?.layoutManager = layoutManager
            // mGroupItems is still empty at this point, so the addSection loop inside
            // populateRecyclerView adds nothing. The sections are added later, after grouping.
            populateRecyclerView()
            mBinding?.btnClearFile?.setOnClickListener(ExitAppDialogClickListener(this))
        }catch (e: Exception){
        }

    val listData = MainDupFragment.mListData

    // mutableMapOf creates a LinkedHashMap, so the groups keep the order in which their first
    // items appear in listData.
    val groupedData: MutableMap<String, ArrayList<DuplicateOb>> = mutableMapOf()

        for (item in listData) {
            val date: Long = item.dateModify
            // Items modified on the same calendar day in the default time zone produce the same
            // "dd.MM.yyyy" key and share a group. If formatting fails, the item falls into a
            // single "null" group.
            val key: String = try {
                val dateFormat = SimpleDateFormat("dd.MM.yyyy")
                dateFormat.format(Date(date))
            } catch (e: Exception) {
                e.printStackTrace()
                "null"
            }

            if (groupedData.containsKey(key)) {
                groupedData[key]?.add(item)
            } else {
                groupedData[key] = arrayListOf(item)
            }
        }


        for ((keyName, values) in groupedData) {
            val group = GroupItemFile()
            Log.d("sortHeaderItem", "sortHeaderItem: name $keyName")
            group.title = keyName.toString()
            group.isExpanded = true
            // This sum is the group's total size. For example, items of 100 and 250 bytes give
            // 350.
            var totalSize: Long = 0
            for (value in values) {
                totalSize += value.sizeFile
            }
            group.totalSize = totalSize
            group.isCheck = false
            // The list is copied, so later removals from a group's items leave groupedData
            // untouched.
            group.items = ArrayList(values)
            mGroupItems.add(group)
        }

        // Each group is registered as a section with its own items list. CleanDuplicatesAction
        // later removes from both the group and the helper's section data.
        mGroupItems.mapIndexed { _, groupItemFile ->
            sectionedExpandableLayoutHelper?.addSection(groupItemFile, groupItemFile.items)
        }
        sectionedExpandableLayoutHelper?.notifyDataSetChanged()

        loadHandleCustomBannerAds("ac_dup_dup")

    }
    override fun initData() {
    }
    override fun initAdsScreenName(): String {
        return "ac_dup_dup"
    }
    fun populateRecyclerView() {
        // The helper gets this fragment as its ItemClickListener and uses recyclerViewType to pick
        // the row layout. The recycler view must already be set, because it is dereferenced with
        // !!.
        sectionedExpandableLayoutHelper = SectionedExpandableLayoutHelper(
            true,
            context,
            recyclerView!!,
            this,
            recyclerViewType,
            object : SectionStateChangeListener {
                override fun onSelectItemHeader(section: GroupItemFile, isSelected: Boolean) {
                }

                override fun onSelectCheckboxItem(item: DuplicateOb?, isSelected: Boolean) {
                }

                override fun onSectionStateChanged(section: GroupItemFile?, isOpen: Boolean) {}

            },
            object : DeepCleanChangeListener {
                override fun onUpdateSellectSize(listItemCheck: HashMap<String, Long>) {
                }

                override fun onSelectItemDelete(mChildItems: LinkedHashMap<GroupItemFile, DuplicateOb>) {
                    // Replaces the whole map with the helper's map. Its keys are the groups that
                    // hold ticked files, and CleanDuplicatesAction iterates over those keys.
                    this@DuplicateFragment.lstChildItems = mChildItems
                }

                override fun onSelectHeaderDelete(mChildItems: GroupItemFile) {
                    // Appends on every call and is never cleared here. CleanDuplicatesAction only
                    // acts on entries whose isCheck is still true.
                    lstChildHeader.add(mChildItems)
                }

            }
        )
        mGroupItems.mapIndexed { _, groupItemFile ->
            sectionedExpandableLayoutHelper?.addSection(groupItemFile, groupItemFile.items)
        }
        sectionedExpandableLayoutHelper?.notifyDataSetChanged()
    }

    var lstChildItems  : LinkedHashMap<GroupItemFile,DuplicateOb> = linkedMapOf()
    var lstChildHeader : ArrayList<GroupItemFile> = arrayListOf()



    override fun itemClicked(file: DuplicateOb) {
    }


    override fun itemClicked(parent: GroupItemFile?) {
    }



    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request 100 with resultCode -1 (Activity.RESULT_OK) handles the SD card tree choice.
        // Request 200 with the same result only triggers a back press.
        if (requestCode != 100 || resultCode != -1) {
            if (requestCode == 200 && resultCode == -1) {
                activity?.onBackPressed()
            }
        } else {
            var getIt = false
            // The editor is null when the preferences are not initialised; then nothing is saved
            // and the delete dialog is not shown.
            val editor = PreferenceDupUtils.preferences?.edit()
            if (intent != null) {
                val treeUri = intent.data
                // The read and write grants are made persistent so the chosen tree stays
                // accessible after the app restarts.
                if (AccessController.getContext() != null && treeUri != null) {
                    context?.contentResolver?.takePersistableUriPermission(
                        treeUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                // Only the root of a removable volume (not primary storage) is accepted
                if (treeUri != null && "com.android.externalstorage.documents" == treeUri.authority && DocumentsContract.getTreeDocumentId(
                        treeUri
                    )
                        .endsWith(":") && !DocumentsContract.getTreeDocumentId(treeUri)
                        .contains("primary")
                ) {
                    // Stores the tree URI string and marks storage permission as granted, so the
                    // delete dialog runs below.
                    editor?.putString("sdCardUri", treeUri.toString())
                    getIt = true
                    editor?.putBoolean("storagePermission", true)
                } else {
                    Toast.makeText(context, "Please Select Right SD Card.", Toast.LENGTH_SHORT)
                        .show()
                    // On a rejected tree, the saved URI is cleared and the permission flag is set
                    // to false.
                    editor?.putBoolean("storagePermission", false)
                    editor?.putString("sdCardUri", "")
                }
            } else {
                // A null intent clears the saved URI but leaves the stored permission flag as it
                // was.
                Toast.makeText(context, "Please Select Right SD Card.", Toast.LENGTH_SHORT).show()
                getIt = false
                editor?.putString("sdCardUri", "")
            }
            // The delete dialog is shown only when the preferences were written successfully and a
            // valid tree was chosen.
            if (editor != null && editor.commit()) {
                editor.apply()
                if (getIt) {
                    activity?.let {
                        // The dialog gets the current entries of listFile. Its action refreshes
                        // the sections and then invokes the app-level callback.
                        DeleteFileLoadingDialog().apply {
                            listFile.addAll(this@DuplicateFragment.listFile)
                            action = {
                                this@DuplicateFragment.sectionedExpandableLayoutHelper?.notifyDataSetChanged()
                                MyDupApp.getInstance().callbackFun?.invoke()
                            }
                        }.show(it.supportFragmentManager, null)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

    /**
     * Returns false when the file does not exist. Otherwise it returns the result of deleting the
     * canonical file.
     */
    fun removeAtFile(param: Uri): Boolean {
        val file = File(param.path)
        if (file.exists()) {
            Log.d("removeAtFile", "removeFile: $file")
            return try {
                // canonicalFile can throw IOException, and that case falls through to the fallback
                // below.
                file.canonicalFile.delete()
            } catch (ios: IOException) {
                ios.printStackTrace()
                if (file.exists()) {
                    try {
                        // Context.deleteFile is called with only the file name. The result is
                        // false when the activity is null or the call throws.
                        activity?.deleteFile(file.name) ?: false
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    false
                }
            }
        }
        return false
    }
}
