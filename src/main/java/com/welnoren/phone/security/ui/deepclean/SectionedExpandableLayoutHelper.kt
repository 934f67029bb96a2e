/*
 * Turns duplicate-file groups into one flat list of headers and, for expanded groups, their files,
 * and feeds it to a grid or list adapter on a RecyclerView. Callers register groups with
 * addSection, then call notifyDataSetChanged to rebuild the flat list. The adapter reports
 * expand/collapse, file checkbox and header checkbox events through an internal listener. That
 * listener updates the selected-path map, each group's check flag and the group-to-file map, then
 * forwards the events to the two listeners passed in. mSectionMap maps each registered group to
 * itself, so lookups return the instance whose flags the adapter shows.
 */
package com.welnoren.phone.security.ui.deepclean

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.phone.security.ui.deepclean.listen.DeepCleanChangeListener
import com.welnoren.phone.security.ui.deepclean.listen.ItemClickListener
import com.welnoren.phone.security.ui.deepclean.listen.SectionStateChangeListener
import com.welnoren.phone.security.ui.deepclean.model.DuplicateOb
import com.welnoren.phone.security.ui.deepclean.model.GroupItemFile

class SectionedExpandableLayoutHelper(
    private var isShowCheckBox: Boolean?,
    context: Context?,
    recyclerView: RecyclerView, listener: ItemClickListener?,
    viewType: Int, sectionStateChanger: SectionStateChangeListener,
    deepCleanChangeListener: DeepCleanChangeListener
) {

    /**
     * Holds the header last visited by notifyDataSetChanged; its isExpanded decides whether that
     * header's files are added.
     */
    var key: GroupItemFile? = null

    /**
     * Insertion-ordered, so headers appear in the order addSection was first called for them.
     */
    val mHeaderDataMap = LinkedHashMap<GroupItemFile, ArrayList<DuplicateOb>>()
    /**
     * Flat row list shared with the adapter: GroupItemFile headers mixed with DuplicateOb files.
     * It is rebuilt in place so the adapter keeps the same reference.
     */
    private val mDataArrayList = ArrayList<Any>()

    /**
     * Map key file được chọn và size item với item được chọn
     */
    private val mDataCheckBox = HashMap<String, Long>()

    /**
     * Set to the group that contains the file most recently toggled in onSelectCheckboxItem.
     */
    private var groupItemFile: GroupItemFile? = null
    /**
     * Running total of totalSize for headers checked minus headers unchecked; onSelectItemHeader
     * is the one place it changes.
     */
    private var mTotalJunk: Long = 0

    /**
     * Map key header từng nhóm trong item, Value là size và danh sách các item trong header đấy
     */
    val mSectionMap = HashMap<GroupItemFile?, GroupItemFile>()

    /*
     * Map key header từng nhóm trong item, Value là các item được chọn trong header đấy
     */
    private val lstChildItems =
        LinkedHashMap<GroupItemFile?, DuplicateOb>()

    private val mSectionStateChangeListener: SectionStateChangeListener = sectionStateChanger
    private val mDeepCleanChangeListener: DeepCleanChangeListener = deepCleanChangeListener
    /**
     * Assigned at the end of init, after the adapter exists; the expand callback reads it, so that
     * callback must not fire during construction.
     */
    private lateinit var mRecyclerView: RecyclerView
    private var mSectionedExpandableGridAdapter: SectionedExpandableGridAdapter? = null

    init {
        val gridLayoutManager: GridLayoutManager?
        when (viewType) {
            3 -> {
                gridLayoutManager = GridLayoutManager(
                    context, 4
                )
                recyclerView.layoutManager = gridLayoutManager
            }

            else -> {
                LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL, false
                )

                gridLayoutManager = null
            }
        }

        // context and listener are force-unwrapped, so a null for either throws here.
        mSectionedExpandableGridAdapter = SectionedExpandableGridAdapter(
            isShowCheckBox,
            context!!,
            mDataArrayList,
            listener!!,
            viewType,
            gridLayoutManager,
            object : SectionStateChangeListener {
                override fun onSectionStateChanged(
                    section: GroupItemFile?,
                    isOpen: Boolean
                ) {
                    // Skips the toggle while the RecyclerView computes layout, since changing
                    // adapter data then is not allowed; the section's expanded flag stays
                    // unchanged in that case.
                    if (!mRecyclerView.isComputingLayout) {
                        section?.isExpanded = isOpen
                        notifyDataSetChanged()
                    }
                }

                // Forwards the event first, then records or removes the file's path and size in
                // mDataCheckBox; a file with a null path is never stored.
                override fun onSelectCheckboxItem(file: DuplicateOb, isSelect: Boolean) {
                    mSectionStateChangeListener.onSelectCheckboxItem(file, isSelect)
                    if (isSelect) {
                        if (file.path != null) {
                            file.path?.let { mDataCheckBox.put(it, file.sizeFile) }
                        }
                    } else if (mDataCheckBox.containsKey(file.path)) {
                        mDataCheckBox.remove(file.path)
                    }
                    // Searches every group for the toggled file by equals, and recomputes the
                    // check flag of each group that holds it.
                    for (key in mSectionMap.entries) {

                        //Load ra items trong mỗi header
                        val items = mSectionMap[key.key]?.items
                        for (item in items!!) {
                            if (item.equals(file)) {
                                //giá trị header
                                val groupItemFiles = mSectionMap[key.key]!!
                                groupItemFile = groupItemFiles
                                file.checkImage = isSelect
                                item.checkImage = isSelect

                                //Lấy ra size từ header
                                val totalLong = mSectionMap[groupItemFiles]?.totalSize
                                var size = 0L

                                //Kiểm tra nếu item trong header được chọn hay không, nếu có thì sẽ add vào lstChildItems.InValue groupItemFile là đang có giá trị data(getValue) -> ItemDuplicate
                                //Ở đây check nếu item con chưa được chọn thì sẽ true.
                                for (i in 0 until groupItemFile?.items?.size!!) {
                                    if (!groupItemFile?.items?.get(i)!!.checkImage) {

                                        //Kiểm tra item được chọn trước đó còn chọn hay không, nếu mới chọn qua ko chọn thì sẽ xóa đi
                                        //Nghiệp vụ để biết item nào mới đc chọn
                                        if (lstChildItems.containsKey(groupItemFile)) {
                                            val groupItemFileCheck =
                                                lstChildItems[groupItemFile]?.path
                                                    ?.equals(groupItemFile?.items?.get(i)?.path) == true
                                            if (groupItemFileCheck) {
                                                lstChildItems.remove(groupItemFile)
                                            }
                                        }
                                        size -= groupItemFile?.items?.get(i)?.sizeFile!!
                                        mSectionMap[groupItemFile]?.isCheck = false
                                        groupItemFile?.isCheck = false
                                        mSectionedExpandableGridAdapter?.notifyDataSetChanged()
                                    } else {
                                        //add item được chọn vào list
                                        lstChildItems[groupItemFile] =
                                            groupItemFile?.items?.get(i)!!
                                        size += groupItemFile?.items?.get(i)?.sizeFile!!
                                        if (totalLong != null && size == totalLong) {
                                            //Check nếu header đc chọn hoặc bỏ chọn
                                            mSectionMap[groupItemFile]?.isCheck = true
                                            groupItemFile?.isCheck = true
                                            mSectionedExpandableGridAdapter?.notifyDataSetChanged()
                                        }
                                    }
                                    // Called once per file of the matching group, each time with
                                    // the whole group-to-file map.
                                    mDeepCleanChangeListener.onSelectItemDelete(lstChildItems)
                                }

                            }
                        }
                    }
                    // Reports the full path-to-size selection once every group has been searched.
                    mDeepCleanChangeListener.onUpdateSellectSize(mDataCheckBox)
                }

                // Applies a header toggle to every file in the group and keeps mDataCheckBox in
                // step. It then notifies both listeners and refreshes the adapter directly. A
                // group missing from mSectionMap throws at the forced unwrap.
                override fun onSelectItemHeader(groupItem: GroupItemFile, isCheck: Boolean) {
                    //nhận giá trị header được chọn hay bỏ chọn
                    val totalLong = mSectionMap[groupItem]?.totalSize
                    if (isCheck) {
                        if (totalLong != null) {
                            mTotalJunk += (totalLong ?: 0)
                        }
                    } else {
                        if (totalLong != null) {
                            mTotalJunk -= totalLong ?: 0

                        }
                    }
                    mSectionMap[groupItem]?.isCheck = isCheck
                    mSectionMap[groupItem]!!.items.forEach {
                        it.checkImage = isCheck
                        // Keyed by groupItem, the header whose checkbox was toggled.
                        lstChildItems[groupItem] = it
                        if (it.checkImage)
                            it.path?.let { it1 -> mDataCheckBox.put(it1, it.sizeFile) }
                        else if (mDataCheckBox.containsKey(it.path)) mDataCheckBox.remove(it.path)
                    }
                    mDeepCleanChangeListener.onSelectHeaderDelete(groupItem)
                    mDeepCleanChangeListener.onUpdateSellectSize(mDataCheckBox)
                    mSectionedExpandableGridAdapter!!.notifyDataSetChanged()
                }
            }

        )

        // The adapter is attached before mRecyclerView is set, which is why nothing in init may
        // trigger the expand callback.
        recyclerView.adapter = mSectionedExpandableGridAdapter
        this.mRecyclerView = recyclerView
    }

    /** Registers a section and its files; the list shown changes at the next notifyDataSetChanged. */
    fun addSection(section: GroupItemFile, items: ArrayList<DuplicateOb>) {
        // Registering an equal section again replaces its file list but keeps its original
        // position in mHeaderDataMap.
        mSectionMap[section] = section
        mHeaderDataMap[section] = items
    }

    /**
     * Rebuilds the flat rows as each header followed by its files when expanded. For example,
     * groups A (expanded, 3 files) and B (collapsed) give A, its 3 files, then B: 5 rows. The
     * adapter is then told to redraw everything.
     */
    fun notifyDataSetChanged() {
        mDataArrayList.clear()
        val iterator: MutableIterator<*> =
            mHeaderDataMap.entries.iterator() as MutableIterator<*>
        while (iterator.hasNext()) {
            val section: Map.Entry<GroupItemFile, ArrayList<DuplicateOb>> =
                iterator.next() as Map.Entry<GroupItemFile, ArrayList<DuplicateOb>>
            val sectionKey = section.key
            val sectionValue = section.value
            if (sectionKey != null) {
                // key tracks the current header so its isExpanded can be read below; after the
                // loop it holds the last header.
                this@SectionedExpandableLayoutHelper.key = sectionKey
            }
            if (sectionKey != null) {
                mDataArrayList.add(sectionKey)
            }
            val isExpanded = this@SectionedExpandableLayoutHelper.key!!.isExpanded
            if (isExpanded) {
                mDataArrayList.addAll(sectionValue)
            }
        }
        mSectionedExpandableGridAdapter!!.notifyDataSetChanged()
    }
}
