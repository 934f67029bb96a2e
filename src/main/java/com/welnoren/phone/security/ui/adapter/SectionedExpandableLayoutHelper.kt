/*
 * Builds a sectioned, expandable grid on a RecyclerView and tracks which files are ticked. Groups
 * passed to addSection are kept in insertion order in mHeaderDataMap. notifyDataSetChanged
 * flattens them into mDataArrayList, the list the grid adapter was given, with each header
 * followed by its items only when that header is expanded. The adapter's callbacks come back
 * through the anonymous listener built in init. Header and item ticks there update a path-to-size
 * map of selected files and push it, with the selected children, to the clean-data listener.
 */
package com.welnoren.phone.security.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.phone.security.listener.CleanDataStateChangeListener
import com.welnoren.phone.security.listener.ItemClickListener
import com.welnoren.phone.security.listener.SectionStateChangeListener
import com.welnoren.phone.security.model.GroupItemFile
import com.welnoren.phone.security.utils.getfile.ItemList

class SectionedExpandableLayoutHelper(
  context: Context,
  private val mRecyclerView: RecyclerView,
  listener: ItemClickListener, spanCount: Int,
  private val mSectionStateChangeListener: SectionStateChangeListener,
  private val mCleanDataStateChangeListener: CleanDataStateChangeListener
) {
  private var mSectionedExpandableGridAdapter: SectionedExpandableGridAdapter? = null
  /**
   * Insertion order here sets the order headers appear in the grid; each value is the group's
   * items list as read from the group.
   */
  val mHeaderDataMap: LinkedHashMap<GroupItemFile?, ArrayList<ItemList>> = LinkedHashMap()
  private val mDataArrayList: ArrayList<Any> = ArrayList()
  /**
   * Running sum of ticked headers' totalSize, raised or lowered on each header toggle.
   */
  private var mTotalJunk: Long = 0
  /**
   * Path to sizeFile for every ticked file with a non-null path; the whole map is handed to
   * onUpdateSellectSize.
   */
  private val mDataCheckBox: HashMap<String, Long> = HashMap()
  val mSectionMap = HashMap<GroupItemFile?, GroupItemFile?>()
  private var groupItemFile: GroupItemFile? = null
  /**
   * Holds at most one child per group, since the group is the key.
   */
  private val lstChildItems = LinkedHashMap<GroupItemFile?, ItemList?>()
  /**
   * Last non-null header seen while flattening; a null key in the map reuses this header's
   * expanded state.
   */
  private var key: GroupItemFile? = null
  /**
   * Requires a non-null group: a null one reaches mSectionMap before the items lookup throws.
   */
  fun addSection(groupItemFile: GroupItemFile?) {
    this.groupItemFile = groupItemFile
    mSectionMap[groupItemFile] = groupItemFile
    mHeaderDataMap[this.groupItemFile] = groupItemFile!!.items
  }

  /** Drops a section from both maps; the list shown changes at the next notifyDataSetChanged. */
  fun removeSection(groupItemFile: GroupItemFile) {
    mSectionMap.remove(groupItemFile)
    mHeaderDataMap.remove(groupItemFile)
  }

  /**
   * Example: A expanded with 3 items, then B collapsed with 2 items, gives the rows A, a1, a2, a3,
   * B, which is 5 in all.
   */
  fun notifyDataSetChanged() {
    mDataArrayList.clear()
    for ((key, items) in mHeaderDataMap) {
      val data = items
      if (key != null) {
        this.key = key
      }
      if (key != null) mDataArrayList.add(key)
      if (this.key!!.isExpanded) {
        mDataArrayList.addAll(data)
      }
    }
    // The adapter holds mDataArrayList itself, so it reads the rebuilt rows on refresh.
    if (mSectionedExpandableGridAdapter != null) mSectionedExpandableGridAdapter!!.notifyDataSetChanged()
  }

  init {
    val gridLayoutManager = GridLayoutManager(context, spanCount)
    mRecyclerView.layoutManager = gridLayoutManager
    mSectionedExpandableGridAdapter = SectionedExpandableGridAdapter(
      context, mDataArrayList, gridLayoutManager, listener,
      object : SectionStateChangeListener {
        override fun onSectionStateChanged(
          groupItemFile: GroupItemFile?,
          isOpen: Boolean
        ) {
          // RecyclerView throws if told of changes during layout, so a toggle that arrives then is
          // dropped, with isExpanded left unchanged.
          if (!mRecyclerView.isComputingLayout) {
            groupItemFile?.isExpanded = isOpen
            notifyDataSetChanged()
          }
        }

        override fun onSelectItemHeader(
          groupItem: GroupItemFile,
          isCheck: Boolean
        ) {
          // Null when the group was never added, in which case the total stays unchanged.
          val subTotal = mSectionMap[groupItem]?.totalSize
          if (isCheck) {
            if (subTotal != null) {
              mTotalJunk += subTotal
            }
          } else {
            if (subTotal != null) {
              mTotalJunk -= subTotal
            }
          }
          mSectionMap[groupItem]?.isCheck = isCheck
          // The group must have been added through addSection, or this throws.
          val size = mSectionMap[groupItem]!!.items
          for (item in size) {
            item.checkImage = isCheck
            // Keyed by the header being toggled, so only the last item is kept for that key; an
            // unticked header drops its entry.
            if (isCheck) lstChildItems[groupItem] = item else lstChildItems.remove(groupItem)
            if (item.checkImage) {
              if (item.path != null)  mDataCheckBox.put(
                item.path,item.sizeFile
              )
            } else {
              if (mDataCheckBox.containsKey(item.path)) {
                mDataCheckBox.remove(item.path)
              }
            }
          }
          // The header callback runs first, then the updated size map is sent.
          mCleanDataStateChangeListener.onSelectHeaderDelete(groupItem)
          mCleanDataStateChangeListener.onUpdateSellectSize(mDataCheckBox)
          if (mSectionedExpandableGridAdapter != null) mSectionedExpandableGridAdapter!!.notifyDataSetChanged()
        }

        override fun onSelectCheckboxItem(
          item: ItemList,
          checkImage: Boolean
        ) {
          // The outer listener hears of the tick before any bookkeeping here.
          mSectionStateChangeListener.onSelectCheckboxItem(
              item, checkImage
          )
          if (checkImage) {
            item.path?.let { mDataCheckBox.put(it, item.sizeFile) }
          } else {
            if (mDataCheckBox.containsKey(item.path)) {
              mDataCheckBox.remove(item.path)
            }
          }
          // Recompute the owning group's check state from its children
          for ((key1) in mSectionMap) {
            val list = mSectionMap[key1]!!.items
            for (itemList in list) {
              if (itemList == item) {
                groupItemFile = mSectionMap[key1]!!
                itemList.checkImage = checkImage
                item.checkImage = checkImage
                val size = mSectionMap[groupItemFile]?.totalSize
                // Checked children add their size and unchecked ones subtract it. The header is
                // ticked once the running sum equals totalSize. Example: sizes 10 and 20,
                // totalSize 30, both ticked: the sum goes 10, then 30, and the header is ticked.
                var total: Long = 0
                for (i in 0 until groupItemFile!!.items.size) {
                  if (!groupItemFile!!.items[i].checkImage) {
                    val deleteExist =  lstChildItems.containsKey(groupItemFile) && lstChildItems[groupItemFile]?.path?.equals(groupItemFile!!.items[i].path) == true
                    if (deleteExist) {
                      lstChildItems.remove(groupItemFile)
                    }
                    total -= groupItemFile!!.items[i].sizeFile

                    mSectionMap[groupItemFile]?.isCheck = false
                    groupItemFile?.isCheck = false
                    if (mSectionedExpandableGridAdapter != null) mSectionedExpandableGridAdapter!!.notifyDataSetChanged()
                  } else {
                    lstChildItems[groupItemFile] =
                        groupItemFile!!.items[i]
                    total += groupItemFile!!.items[i].sizeFile
                    if (total == size) {

                      mSectionMap[groupItemFile]?.isCheck = true
                      groupItemFile?.isCheck = true
                      if (mSectionedExpandableGridAdapter != null) mSectionedExpandableGridAdapter!!.notifyDataSetChanged()
                    }
                  }
                  // Sent after each child is examined, so one tick can reach the listener several
                  // times.
                  mCleanDataStateChangeListener.onSelectItemDelete(lstChildItems)
                }
              }
            }
          }
          // Sent once per tick, after every group has been scanned.
          mCleanDataStateChangeListener.onUpdateSellectSize(mDataCheckBox)
        }
      }
    )
    mRecyclerView.adapter = mSectionedExpandableGridAdapter
  }

}
