/*
 * Shows one flat list of group headers and their file entries in a grid, where each header spans a
 * whole row and each entry fills one cell. The view type is the layout resource id:
 * getItemViewType picks it, onCreateViewHolder inflates it, and ViewHolder uses it to decide which
 * child views to look up. Binding fills in titles, Glide thumbnails, sizes shown as Kb or Mb, and
 * check and expand states. Taps are passed to SectionStateChangeListener or ItemClickListener, and
 * this adapter never changes the list or calls a notify method itself.
 */
package com.welnoren.phone.security.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.listener.ItemClickListener
import com.welnoren.phone.security.listener.SectionStateChangeListener
import com.welnoren.phone.security.model.GroupItemFile
import com.welnoren.phone.security.utils.getfile.ItemList
import com.bumptech.glide.Glide
import com.ralrobex.phone.safe.security.R

import kotlin.math.ceil

/**
 * Positions index straight into mDataArrayList, which is held by reference, so item count, span
 * size, view type and binding all read the same list.
 */
class SectionedExpandableGridAdapter internal constructor(
    private val mContext: Context, private val mDataArrayList: ArrayList<Any>,
    gridLayoutManager: GridLayoutManager, private val mItemClickListener: ItemClickListener,
    private val mSectionStateChangeListener: SectionStateChangeListener
) :
    RecyclerView.Adapter<SectionedExpandableGridAdapter.ViewHolder>() {

    init {
        // The lookup is installed on the given layout manager during construction, so it is in
        // place before the first layout. With spanCount 3, a header gets span 3 and an entry gets
        // span 1, which puts three entries on each row under their header.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (mDataArrayList[position]) {
                    is GroupItemFile -> gridLayoutManager.spanCount
                    else -> 1
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataArrayList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a GroupItemFile is shown as an entry, and onBindViewHolder casts it
        // to ItemList.
        return when (mDataArrayList[position]) {
            is GroupItemFile -> R.layout.layout_clean_app_header
            else -> R.layout.layout_item_grid_duplicate
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val isSection = mDataArrayList[position] is GroupItemFile
        when (holder.viewType) {
            R.layout.layout_item_grid_duplicate -> {
                val item = mDataArrayList[position] as ItemList
                holder.itemTextView?.text = item.title
                holder.imgIconApp?.let {
                    // The load uses the application context, not mContext, and shows the
                    // placeholder while the image at item.path is loading.
                    Glide.with(MyCleanApp.context())
                        .load(item.path)
                        .placeholder(R.drawable.ic_item_clean_error)
                        .into(
                            it
                        )
                }

                // A null checkImage is shown as unchecked.
                holder.ckItem?.setChecked(item.checkImage == true)

                holder.tvSize?.let {
                    val sizeItem = item.sizeFile
                    // Sizes are treated as Kb. From 1024 up, the value is divided by 1024 and
                    // rounded up to two decimals: 1100 gives 1.0742, times 100 is 107.42, ceil
                    // gives 108, so "1.08 Mb". Below 1024 the value is shown as it is, followed by
                    // Kb.
                    if (sizeItem != null && sizeItem >= 1024) {
                        val dd = sizeItem / 1024.00
                        it.setText("${ceil(dd * 100) / 100} Mb")
                    } else {
                        it.setText("$sizeItem Kb")
                    }
                }

                // The click listener runs after the box has toggled, so it reports the new state.
                // The item itself is not updated here; that is left to the listener.
                holder.ckItem?.setOnClickListener {
                    mSectionStateChangeListener.onSelectCheckboxItem(
                        item,
                        holder.ckItem?.isChecked == true
                    )
                }

                // A tap anywhere on the cell opens the item, separate from the checkbox tap.
                holder.view.setOnClickListener { mItemClickListener.itemClicked(item) }
            }

            R.layout.layout_clean_app_header -> {
                val groupItemFile = mDataArrayList[position] as GroupItemFile
                val sectionPosition = mDataArrayList.lastIndexOf(groupItemFile)
                holder.sectionTextView?.text = groupItemFile.title

                holder.textSize?.let {
                    // The header's full size comes from the stored totalSize, not from summing its
                    // items.
                    val item = groupItemFile.totalSize
                    if (item != null && item >= 1024) {
                        val dd = item / 1024.00
                        it.setText("${ceil(dd * 100) / 100} Mb")
                    } else {
                        it.setText("$item Kb")
                    }

                }


                holder.textSizeSelectItem?.let {
                    // Only checked items count, including those in a collapsed group. For example,
                    // checked sizes of 600 and 700 give 1300, and 1300 / 1024 = 1.2695, which
                    // rounds up to "1.27 Mb".
                    var size = 0L
                    // This runs once for every entry equal to this group and re-adds the group's
                    // checked sizes each time; with duplicates in the list the shown total grows
                    // with them.
                    mDataArrayList.forEach { select ->
                        if (select == groupItemFile) {
                            groupItemFile.items.forEach { item ->
                                if (item.checkImage == true) {
                                    size += item.sizeFile!!
                                }
                            }
                        }
                    }
                    if (size >= 1024) {
                        val dd = size / 1024.00
                        it.setText("${ceil(dd * 100) / 100} Mb")
                    } else {
                        it.setText("$size Kb")
                    }
                }

                // Setting isChecked in code afterwards does not fire an OnClickListener, so
                // binding a recycled holder does not report a header selection.
                holder.checkItemHeader?.setOnClickListener {
                    mSectionStateChangeListener.onSelectItemHeader(
                        groupItemFile,
                        holder.checkItemHeader?.isChecked == true
                    )
                }
                holder.checkItemHeader?.isChecked = groupItemFile.isCheck == true
                // A tap on the title asks for the opposite of the current isExpanded value; a null
                // value counts as collapsed, so the tap asks to expand.
                holder.sectionTextView?.setOnClickListener { mSectionStateChangeListener.onSectionStateChanged(groupItemFile, groupItemFile.isExpanded != true) }
                // The old listener is cleared before the checked state is set, so a recycled
                // holder's listener cannot fire here with the previous row's group.
                holder.sectionToggleButton?.setOnCheckedChangeListener(null)
                holder.sectionToggleButton?.isChecked = groupItemFile.isExpanded == true
                // The toggle's new checked state is passed on as the requested expanded state.
                holder.sectionToggleButton?.setOnCheckedChangeListener { _, isExpanded ->
                    mSectionStateChangeListener.onSectionStateChanged(
                        groupItemFile,
                        isExpanded
                    )
                }

                // The whole header area acts like the title and asks for the opposite of the
                // group's current expanded state.
                holder.layoutHeaderSection?.setOnClickListener {
                    if (groupItemFile.isExpanded == true) {
                        mSectionStateChangeListener.onSectionStateChanged(groupItemFile, false)
                    } else {
                        mSectionStateChangeListener.onSectionStateChanged(groupItemFile, true)
                    }
                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view type is itself a layout id, so it is inflated directly. attachToRoot is false
        // because RecyclerView attaches the view itself.
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(viewType, parent, false),
            viewType
        )
    }

    /**
     * Only the fields for this holder's view type are set, and the others stay null, which is why
     * binding reaches every view through a safe call.
     */
    class ViewHolder(var view: View, var viewType: Int) :
        RecyclerView.ViewHolder(view) {

        // ITEM
        var itemTextView: TextView? = null
        var ckItem: CheckBox? = null
        var tvSize: TextView? = null
        var imgIconApp: ImageView? = null

        //HEADER
        var sectionTextView: TextView? = null
        var layoutHeaderSection: RelativeLayout? = null
        var textSize: TextView? = null
        var textSizeSelectItem: TextView? = null
        var checkItemHeader: CheckBox? = null
        var sectionToggleButton: ToggleButton? = null

        init {
            // Any view type other than the entry layout is looked up as a header. If one of these
            // ids is missing from the inflated layout, findViewById returns null and the cast
            // throws while the holder is being created.
            when (viewType) {
                R.layout.layout_item_grid_duplicate -> {
                    itemTextView = view.findViewById<View>(R.id.tvName) as TextView
                    ckItem = view.findViewById<View>(R.id.ckItem) as CheckBox
                    tvSize = view.findViewById<View>(R.id.tvSize) as TextView
                    imgIconApp = view.findViewById<View>(R.id.imgImageApp) as ImageView
                }

                else -> {
                    sectionTextView = view.findViewById<View>(R.id.text_section) as TextView
                    layoutHeaderSection = view.findViewById<View>(R.id.layout_headerSection) as RelativeLayout
                    textSize = view.findViewById<View>(R.id.text_size) as TextView
                    textSizeSelectItem = view.findViewById<View>(R.id.text_sizeSelectItem) as TextView
                    checkItemHeader = view.findViewById<View>(R.id.check_item) as CheckBox
                    sectionToggleButton = view.findViewById<View>(R.id.toggle_button_section) as ToggleButton
                }
            }
        }
    }
}
