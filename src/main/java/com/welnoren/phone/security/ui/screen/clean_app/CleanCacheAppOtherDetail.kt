/*
 * Shows the image, video or audio files that a loader finds for one app, grouped under collapsible
 * headers, and deletes the ones the user ticks. initViews reads the arguments, fills the shared
 * listFile through the loader matching type_app, builds mGroupItems with sortHeaderItem and hands
 * each group to SectionedExpandableLayoutHelper as a section. CleanDataListener records ticked
 * files, ticked headers and their summed size. The delete button opens DialogDeleteFile, whose
 * confirm runs ClickCleanAction to remove the files from disk, from the lists and from the helper.
 * Picking a sort option saves it and rebuilds every group from listFile.
 */
package com.welnoren.phone.security.ui.screen.clean_app

import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivitiCleanAppOtherDetailBinding
import com.welnoren.phone.security.dialog.DialogDeleteFile
import com.welnoren.phone.security.dialog.SortFileAppDialog
import com.welnoren.phone.security.listener.CleanDataStateChangeListener
import com.welnoren.phone.security.listener.ItemClickListener
import com.welnoren.phone.security.listener.SectionStateChangeListener
import com.welnoren.phone.security.model.GroupItemFile
import com.welnoren.phone.security.ui.adapter.SectionedExpandableLayoutHelper
import com.welnoren.phone.security.ui.screen.loadfile.LoadFileAudios
import com.welnoren.phone.security.ui.screen.loadfile.LoadFileImages
import com.welnoren.phone.security.ui.screen.loadfile.LoadFileVideos
import com.welnoren.phone.security.utils.PreferenceUtils
import com.welnoren.phone.security.utils.getfile.ItemList
import com.ralrobex.phone.safe.security.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import java.io.IOException

class CleanCacheAppOtherDetail : BaseFragment<ActivitiCleanAppOtherDetailBinding>(), ItemClickListener,
    SectionStateChangeListener, SortFileAppDialog.CallBackSort {
    /**
     * Kept so ClickCleanAction can dismiss the dialog it was confirmed from.
     */
    var dialogDelete: DialogDeleteFile? = null
    private var sectionedExpandableLayoutHelper: SectionedExpandableLayoutHelper? = null
    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    /**
     * Sum of the sizes reported for the current selection; set back to zero after each delete.
     */
    private var totalLongCheck: Long = 0
    /**
     * Chooses the loader in initViews; these defaults are always overwritten there from the
     * arguments.
     */
    private var kindFile = "images"
    private var nameApp = "zalo"
    private var kindAppInstall = "zalo"
    private val mGroupItems = ArrayList<GroupItemFile>()
    private var listCacheItem = ArrayList<ItemList>()
    /**
     * Replaced as a whole by CleanDataListener.onSelectItemDelete on each item selection change.
     */
    var lstChildItems: LinkedHashMap<GroupItemFile, ItemList> = LinkedHashMap()
    /**
     * Groups whose header box is ticked; ClickCleanAction deletes each of them together with all
     * its files.
     */
    var lstChildHeader: ArrayList<GroupItemFile> = ArrayList()



    companion object {
        // Shared by every instance of this screen: cleared in initViews, filled by the loader
        // callbacks, shrunk by deletes and regrouped by onSortFile.
        var listFile = ArrayList<ItemList>()

        // Scratch buckets for the size sort, split at 1 MiB and emptied after each such sort.
        var listFileByMoreSize = ArrayList<ItemList>()
        var listFileByThanSize = ArrayList<ItemList>()
    }
    /**
     * Handed to the helper as its section-state listener; none of its callbacks acts.
     */
    private inner class SectionStateListener : SectionStateChangeListener {
        override fun onSectionStateChanged(section: GroupItemFile?, isOpen: Boolean) {
            lstChildItems
        }

        override fun onSelectItemHeader(section: GroupItemFile, isSelected: Boolean) {
        }

        override fun onSelectCheckboxItem(itemList: ItemList, isSelected: Boolean) {
        }

    }

    override fun getContentViewResId(): Int {
        return R.layout.activiti_clean_app_other_detail
    }

    override fun initBannerAds(): View? {
        return mBinding?.fmCleanCacheDetailNativeBanner
    }

    override fun initHeaderView(): View? {
        return mBinding?.actCleanAppOtherDetail?.root
    }

    override fun initAdsScreenName(): String = "ac_clean_app_detail"

    override fun initViews() {
        loadHandleCustomBannerAds("ac_clean_app_detail")
        changeHeaderBackground(R.color.white)
        changeHeaderColorTxt()

        // A missing key yields the default "zalo", and a null arguments bundle becomes the string
        // "null" through toString; neither matches a branch of the when below, so no loader runs.
        kindFile = arguments?.getString("type_app", "zalo").toString()
        nameApp = arguments?.getString("name_app", "ZALO").toString()
        kindAppInstall = arguments?.getString("kind_app_install", "zalo").toString()
        mGroupItems.clear()
        // listFile is shared, so clearing it here keeps files from an earlier visit out of this
        // one.
        listFile.clear()

        mBinding?.actCleanAppOtherDetail?.run {
            tvToolbar.text = nameApp + " "
            imBackToolbar.visibility = View.VISIBLE
            imBackToolbar.setOnClickListener {
               activity?.onBackPressed()
            }
            idMenuToolbar.setImageDrawable(activity?.getDrawable(R.drawable.ic_sort_data))
            idMenuToolbar.visibility = View.VISIBLE
        }
        // Fails fast with IllegalArgumentException unless bottom_sheet_layout sits directly in a
        // CoordinatorLayout with a BottomSheetBehavior, since the callback below needs
        // sheetBehavior.
        val bottomSheetContainer = requireView().findViewById<RelativeLayout>(R.id.bottom_sheet_layout)
        val layoutParams = bottomSheetContainer.layoutParams as? CoordinatorLayout.LayoutParams
            ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
        this.sheetBehavior = layoutParams.behavior as? BottomSheetBehavior<*>
            ?: throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")

        // Each loader reports found files through onLoadFile, which appends them to listFile on
        // the UI thread; the size and name callbacks are ignored.
        when (kindFile) {
            "images" -> {
                activity?.let {
                    LoadFileImages(it, kindAppInstall, object : LoadFileImages.OnLoadImageFilesListener {
                        override fun totalLongFile(totalSizeCheck: Long) {
                        }

                        override fun onLoadFile(listFiles: ArrayList<ItemList>?) {
                            activity?.runOnUiThread {
                                listFiles?.let { files -> listFile.addAll(files) }
                            }
                        }

                        override fun loadNameFile(nameFile: String) {

                        }
                    })
                }?.listImages()
            }
            "videos" -> {
                activity?.let {
                    LoadFileVideos(it, kindAppInstall, object : LoadFileVideos.OnLoadVideosFilesListener {
                        override fun totalLongFile(totalSizeCheck: Long) {
                        }

                        override fun onLoadFile(listFiles: ArrayList<ItemList>?) {
                            activity?.runOnUiThread {
                                listFiles?.let { files -> listFile.addAll(files) }
                            }
                        }

                        override fun loadNameFile(nameFile: String) {

                        }
                    })
                }?.listVideos()
            }
            "audios" ->{
                activity?.let {
                    LoadFileAudios(it, kindAppInstall, object : LoadFileAudios.OnLoadAudioFilesListener {
                        override fun totalLongFile(totalSizeCheck: Long) {
                        }

                        override fun onLoadFile(listFiles: ArrayList<ItemList>?) {
                            activity?.runOnUiThread {
                                listFiles?.let { files -> listFile.addAll(files) }
                            }
                        }
                    })
                }?.listFileAudios()

            }
        }
        // Groups whatever listFile holds at this point into mGroupItems using the saved sort
        // option.
        listFile?.let{
            sortHeaderItem(it)
        }

        // Hides the lnlHideExport panel whenever the sheet reaches the collapsed state.
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(p0: View, p1: Float) {}

            override fun onStateChanged(p0: View, p1: Int) {
                if (sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBinding?.lnlHideExport?.visibility = View.GONE
                }
            }
        })
        // The helper exists only when the binding has rcvDetails; otherwise every later helper
        // call is skipped by the safe calls. Selections reach this fragment through
        // CleanDataListener.
        sectionedExpandableLayoutHelper =
            mBinding?.rcvDetails?.let {
                SectionedExpandableLayoutHelper(
                    requireActivity(),
                    it,
                    this,
                    4,
                    SectionStateListener(),
                    CleanDataListener()
                )
            }

        // Sections are added in mGroupItems order, so the sort done in sortHeaderItem becomes the
        // display order.
        for (i in mGroupItems.indices) {
            sectionedExpandableLayoutHelper?.addSection(mGroupItems[i])
        }
        sectionedExpandableLayoutHelper?.notifyDataSetChanged()
        // Delete asks for confirmation first; the dialog's confirm action is a new
        // ClickCleanAction.
        mBinding?.btnDelete?.setOnClickListener {
            activity?.let { context ->
                dialogDelete = DialogDeleteFile().apply { actionOke = ClickCleanAction() }
                dialogDelete?.show(context.supportFragmentManager, null)
            }
        }
        // The sort dialog reports the chosen option back through onSortFile.
        mBinding?.actCleanAppOtherDetail?.idMenuToolbar?.setOnClickListener {
            activity?.let { context -> SortFileAppDialog().apply { callBackSort = this@CleanCacheAppOtherDetail }.show(context.supportFragmentManager, null) }
        }

    }

    /**
     * Receives selection changes from the helper and keeps the lists and size that
     * ClickCleanAction and the delete button use.
     */
    private inner class CleanDataListener : CleanDataStateChangeListener {
        override fun onSelectItemDelete(mChild: LinkedHashMap<GroupItemFile, ItemList>) {
            lstChildItems = mChild
        }

        /**
         * Keeps lstChildHeader in step with the header checkbox: ticked groups are added, unticked
         * ones removed.
         */
        override fun onSelectHeaderDelete(child: GroupItemFile) {
            if (child.isCheck) {
                lstChildHeader.add(child)
            } else {
                lstChildHeader.remove(child)
            }
        }

        /**
         * Totals the selected sizes, then shows either the plain delete label or the label with
         * the size, and switches the button background to match.
         */
        override fun onUpdateSellectSize(listItemCheck: HashMap<String, Long>) {
            totalLongCheck = 0
            listItemCheck.forEach {
                val longSelect = it.value.toLong()
                totalLongCheck += longSelect
            }
            if (totalLongCheck == 0L) {
                mBinding?.txtTotalSizeFile?.text = getStringRes(R.string.delete)
                mBinding?.btnDelete?.setBackgroundResource(R.drawable.background_dialog_ok)
            } else {
                mBinding?.txtTotalSizeFile?.let {
                    val total = totalLongCheck
                    var totalUnit: String?
                    if (total != null) {
                        // Values are labeled as Kb; from 1024 up they are divided by 1024 and
                        // rounded up to two decimals. Example: 1536 gives "1.5 Mb"; 1500 gives
                        // 1.4648, rounded up to "1.47 Mb"; 900 stays "900 Kb".
                        totalUnit = if (total >= 1024) {
                            val num3digits = Math.ceil((total.toDouble() / 1024) * 100) / 100
                            "$num3digits Mb"
                        } else {
                            "$total Kb"
                        }
                    } else totalUnit = ""
                    val totalString =
                            getStringRes(R.string.delete) + "($totalUnit)"
                    it.text = totalString
                }
                mBinding?.btnDelete?.setBackgroundResource(R.drawable.btn_primary_round)
            }
        }

    }

    /**
     * Confirm action of the delete dialog: removes ticked files, then ticked whole groups, then
     * resets the size label and refreshes the list.
     */
    inner class ClickCleanAction : () -> Unit {

        override fun invoke() {
            // First pass deletes individually checked files: lstChildItems keys the groups that
            // hold ticked files (its value is only the last one ticked), so every ticked file of
            // each such group goes. Each one is removed from listFile, from its group and from the
            // helper's header data, and an emptied group is dropped as a section.
            if (lstChildItems.size > 0) {
                lstChildItems.keys.forEach { group -> group.items.filter { it.checkImage }.forEach { child ->
                    listFile.remove(child)

                    val photoUri = Uri.fromFile(File(child.path))
                    removeAtFile(photoUri)
                    for (i in 0 until mGroupItems.size) {
                        // The range was fixed when the loop began, but mGroupItems can shrink when
                        // a group empties; this check keeps the index in bounds.
                        if (i >= 0 && i < mGroupItems.size) {
                            // Groups are matched by title rather than by reference.
                            if (mGroupItems[i].title == group.title) {
                                mGroupItems[i].items.remove(child)
                                if (group != null) {
                                    sectionedExpandableLayoutHelper?.let {
                                        // mSectionMap gives the helper's section for this group,
                                        // and the file is removed from that section's row data so
                                        // the list drops its row.
                                        it.mHeaderDataMap[it.mSectionMap[group]]!!.remove(child)
                                    }
                                }
                                // An emptied group is dropped from both mGroupItems and the
                                // helper, so no empty header stays on screen.
                                if (mGroupItems[i].items.size == 0) {
                                    mGroupItems.remove(group)
                                    if (group != null) {
                                        sectionedExpandableLayoutHelper?.removeSection(group)
                                    }
                                }
                            }
                        }
                    }
                } }
            }
            // Second pass: each ticked header deletes every file in its group and removes the
            // whole section.
            if (lstChildHeader.size > 0) {
                lstChildHeader.forEach { groupItem ->
                    mGroupItems.remove(groupItem)
                    groupItem.items.forEach { child ->
                        listFile.remove(child)
                        val photoUri = Uri.fromFile(File(child.path))
                        removeAtFile(photoUri)

                    }
                    groupItem?.let {
                        sectionedExpandableLayoutHelper?.removeSection(it)
                    }
                }
            }
            // After both passes the selection total and the button return to the nothing-selected
            // look.
            totalLongCheck = 0L
            mBinding?.txtTotalSizeFile?.text = getStringRes(R.string.delete)
            mBinding?.btnDelete?.setBackgroundResource(R.drawable.background_dialog_ok)
            dialogDelete?.dismiss()

            sectionedExpandableLayoutHelper?.notifyDataSetChanged()
        }
    }


    /**
     * Callbacks required by the implemented interfaces; this screen takes no action on them.
     */
    override fun onSelectItemHeader(section: GroupItemFile, isSelected: Boolean) {
    }


    override fun onSelectCheckboxItem(itemList: ItemList, isSelected: Boolean) {
    }

    override fun itemClicked(groupItem: GroupItemFile?) {
    }

    override fun itemClicked(item: ItemList?) {
    }


    override fun onSectionStateChanged(groupItem: GroupItemFile?, isOpen: Boolean) {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {

    }

    override fun initActions() {

    }

    /**
     * Rebuilds mGroupItems from itemList with the saved option (default 1): 1 and 2 group by
     * dateString, oldest or newest first; 3 and 4 split by size at 1 MiB, large or small group
     * first; 5 and 6 group by the title's first letter, descending or ascending. Any other value
     * groups by first letter and keeps groupBy's order, which is the order in which keys first
     * appear.
     */
    fun sortHeaderItem(itemList: java.util.ArrayList<ItemList>) {
        val index =
            PreferenceUtils.getInstance(null)?.preferences?.getInt("sort data function", 1) ?: 1
        if (index != 3 && index != 4) {
            // Sort options 1 and 2 group by date, the others by the first letter of the title
            val groupedUsers = itemList.groupBy(
                { user -> if (index == 1 || index == 2) user.dateString else user.title?.first() },
                { user -> user })

            // A null key, such as from a null title, becomes the header title "null".
            groupedUsers.entries.forEach { entry ->
                val header = GroupItemFile()
                Log.d("sortHeaderItem", "sortHeaderItem: name ${entry.key}")
                header.title = entry.key.toString()
                header.totalSize = entry.value.sumOf { it.sizeFile }
                header.isCheck = false
                header.type = 1
                header.items = java.util.ArrayList(entry.value)
                // lastModifi takes the group key, which DateComparator parses as dd.MM.yyyy for
                // options 1 and 2.
                header.lastModifi = entry.key.toString()
                header.isExpanded = true
                // On the main thread runOnUiThread adds the header at once, so the sort below sees
                // all headers; from another thread the add would be posted instead.
                activity?.runOnUiThread { mGroupItems.add(header) }
                listCacheItem.clear()

            }
            if (index == 2) {
                if (mGroupItems.size > 1) mGroupItems.sortWith(
                    LastModifiedDescComparator()
                )
            } else if (index == 1) {
                if (mGroupItems.size > 1) mGroupItems.sortWith(DateComparator())
            } else if (index == 5) {
                if (mGroupItems.size > 1) mGroupItems.sortWith(TitleDescComparator())
            } else if (index == 6) {
                if (mGroupItems.size > 1) mGroupItems.sortWith(TitleComparator())
            }
        } else {
            // Size comes from the file on disk, not from sizeFile: 1,572,864 bytes is 1.5 MiB and
            // goes to the large bucket, while exactly 1 MiB or a missing file (length 0) goes to
            // the small one.
            itemList.forEach {
                val file = File(it.path)
                val fileSize: Double = file.length().toDouble() / (1024 * 1024)
                if (fileSize > 1) {
                    listFileByMoreSize.add(it)
                } else {
                    listFileByThanSize.add(it)
                }
            }
            // Each bucket has a single key, so it produces at most one header.
            val groupedUsers = listFileByMoreSize.groupBy(
                { user -> "1-10MB" },
                { user -> user })
            val groupedSmallUsers = listFileByThanSize.groupBy(
                { user -> resources.getString(R.string.less_than_1mb) },
                { user -> user })
            // Option 3 lists the large group first, option 4 the small group first.
            if (index == 3) {
                addGroudID(groupedUsers)
                addGroudID(groupedSmallUsers)
            } else {
                addGroudID(groupedSmallUsers)
                addGroudID(groupedUsers)
            }
            // The buckets live in the companion object, so they are emptied here to keep the next
            // size sort from counting files twice.
            listFileByMoreSize.clear()
            listFileByThanSize.clear()
        }
    }

    /**
     * Turns each map entry into an expanded, unticked header whose title and lastModifi are the
     * key and whose totalSize sums the files' sizeFile, appended to mGroupItems.
     */
    fun addGroudID(groupedUsers: Map<String, List<ItemList>>) {
        groupedUsers.entries.forEach { entry ->
            val header = GroupItemFile()
            header.title = entry.key.toString()
            header.totalSize = entry.value.sumOf { it.sizeFile }
            header.isCheck = false
            header.type = 1
            header.items = java.util.ArrayList(entry.value)
            header.lastModifi = entry.key.toString()
            header.isExpanded = true
            activity?.runOnUiThread { mGroupItems.add(header) }
            listCacheItem.clear()

        }
    }

    /**
     * Saves the chosen option, then rebuilds from scratch; the helper's maps are cleared before
     * sections are re-added so no stale section survives the regroup.
     */
    override fun onSortFile(index: Int) {
        PreferenceUtils.getInstance(null)?.preferences?.edit()?.putInt(
            "sort data function",
            index
        )?.apply()
        mGroupItems.clear()
        sectionedExpandableLayoutHelper?.apply {
            mSectionMap.clear()
            mHeaderDataMap.clear()
        }
        sortHeaderItem(listFile)
        for (i in mGroupItems.indices) {
            sectionedExpandableLayoutHelper?.addSection(mGroupItems[i])
        }
        sectionedExpandableLayoutHelper?.notifyDataSetChanged()
    }


    /**
     * Deletes the file at the URI's path and returns whether it was deleted; a missing file
     * returns false without a toast.
     */
    fun removeAtFile(listFile: Uri?): Boolean {
        val photo = File(listFile?.path)
        if (photo.exists()) {
            Log.d("removeAtFile", "removeFile: $photo")

            try {

                Toast.makeText(activity, resources.getString(R.string.remove_success) + " " + photo, Toast.LENGTH_SHORT).show()
                // canonicalFile resolves the path first and can throw IOException, which leads to
                // the fallback below.
                return photo.canonicalFile.delete()
            } catch (e: IOException) {
                e.printStackTrace()
                if (photo.exists()) {
                    // Fallback deletes a file of the same name from the app's private files
                    // directory; returns false when there is no activity.
                    return activity?.deleteFile(photo.name)?: false
                }
            }
        }
        return false
    }
}
