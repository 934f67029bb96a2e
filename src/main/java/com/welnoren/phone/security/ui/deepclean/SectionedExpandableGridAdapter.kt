/*
 * Shows a flat list of GroupItemFile section headers and DuplicateOb file entries in a
 * RecyclerView, as a grid when recyclerViewType is 3 and as linear rows otherwise. getItemViewType
 * returns a layout resource id, onCreateViewHolder inflates that id, and ViewHolder looks up only
 * the views of that layout, leaving the other fields null. onBindViewHolder fills the views from
 * the model at each position. It forwards checkbox taps and section expand or collapse to
 * SectionStateChangeListener, and file taps to ItemClickListener. The adapter never adds or
 * removes list items and does not flip the models' expand or check flags itself, so the listeners
 * must update them and notify the adapter for rows to redraw.
 */
package com.welnoren.phone.security.ui.deepclean

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.phone.security.ui.deepclean.listen.ItemClickListener
import com.welnoren.phone.security.ui.deepclean.listen.SectionStateChangeListener
import com.welnoren.phone.security.ui.deepclean.model.DuplicateOb
import com.welnoren.phone.security.ui.deepclean.model.GroupItemFile
import com.bumptech.glide.Glide
import com.ralrobex.phone.safe.security.R
import java.io.File

/**
 * Only an explicit true in isShowCheckBox shows selection checkboxes and sizes; null counts as
 * false. A recyclerViewType of 3 selects the grid layouts and any other value the linear row, and
 * gridLayoutManager is read only in grid mode.
 */
class SectionedExpandableGridAdapter(
    var isShowCheckBox: Boolean?,
    val mContext: Context,
    dataArrayList: ArrayList<Any>,
    val mItemClickListener: ItemClickListener,
    var recyclerViewType: Int,
    gridLayoutManager: GridLayoutManager?,
    sectionStateChangeListener: SectionStateChangeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val mSectionStateChangeListener: SectionStateChangeListener = sectionStateChangeListener
    /**
     * The caller's list is kept by reference, not copied, so changes the caller makes to it show
     * here once the adapter is notified. Every position lookup and the span lookup read this list.
     */
    val mDataArrayList: ArrayList<Any> = dataArrayList

    init {
        // In grid mode the given manager gets a span lookup in which a header spans the whole row
        // and each file takes one cell. For example, with spanCount 3 a header fills a row and
        // three files share the next one. If the manager is null, no lookup is set here.
        if (recyclerViewType == 3) {
            if (gridLayoutManager != null) {
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The lookup reads the list at call time, so it follows later changes as
                        // long as the positions match what the adapter has reported.
                        return if (mDataArrayList[position] is GroupItemFile) gridLayoutManager.spanCount else 1
                    }
                }
            }
        } else {
            val linearLayoutManager = GridLayoutManager(mContext, 4)
            linearLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (mDataArrayList[position] is GroupItemFile) linearLayoutManager.spanCount else 1
                }
            }
        }


    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as this ViewHolder, so the cast holds, and
        // the branch is chosen by the layout id stored when the holder was created.
        val viewHolder = holder as ViewHolder
        val isGroup = mDataArrayList[position] is GroupItemFile
        when (viewHolder.viewType) {
            R.layout.layout_item_grid_duplicate -> {
                // getItemViewType gives this layout only in grid mode, and the fields are filled
                // only while recyclerViewType still says grid. The cast assumes every non-header
                // item is a DuplicateOb.
                if (recyclerViewType == 3) {
                    val ob = mDataArrayList[position] as DuplicateOb
                    viewHolder.itemTextView?.text = ob.title
                    viewHolder.imgIconApp?.let {
                        val file = File(ob.path)
                        // Glide loads the file at ob.path, and the placeholder chosen by extension
                        // shows until the load completes. The extension is compared
                        // case-sensitively, so a name ending in ".PDF" gets the fallback icon.
                        if (file.extension == "pdf") {
                            Glide.with(mContext).load(ob.path).placeholder(R.drawable.ic_pdf)
                                .into(it)
                        } else if (file.extension == "doc") {
                            Glide.with(mContext).load(ob.path).placeholder(R.drawable.ic_docs)
                                .into(it)
                        } else if (file.extension == "xls") {
                            Glide.with(mContext).load(ob.path).placeholder(R.drawable.ic_excels)
                                .into(it)
                        } else if (file.extension == "ppt") {
                            Glide.with(mContext).load(ob.path).placeholder(R.drawable.ic_ppt)
                                .into(it)
                        } else if (file.extension == "txt") {
                            Glide.with(mContext).load(ob.path).placeholder(R.drawable.ic_txt)
                                .into(it)
                        } else if (file.extension == "mp4") {
                            Glide.with(mContext).load(ob.path).placeholder(R.drawable.ic_mp4)
                                .into(it)
                        } else if (file.extension == "mp3") {
                            Glide.with(mContext).load(ob.path).placeholder(R.drawable.ic_mp3)
                                .into(it)
                        } else {
                            Glide.with(mContext).load(ob.path).placeholder(R.drawable.ic_item_clean_error)
                                .into(it)

                        }


                    }
                    // The box shows the model's checkImage, and the tap below does not write it
                    // back, so the listener must update the model or the next bind restores the
                    // old state.
                    viewHolder.ckItem?.isChecked = ob.checkImage


                    // Sizes are in Kb; from 1024 on they are shown in Mb, rounded up to two decimals
                    viewHolder.tvSize?.apply {
                        val size = ob.sizeFile
                        if (size != null && size >= 1024) {
                            // For example, 1500 Kb gives 1500 / 1024 = 1.4648, times 100 = 146.48,
                            // ceil 147, divided by 100 = "1.47 Mb", while 1023 stays "1023 Kb".
                            text = "${kotlin.math.ceil(size.toDouble() / 1024 * 100) / 100} Mb"
                        } else {
                            text = "$size Kb"
                        }
                    }

                    // A CheckBox toggles itself before its click listener runs, so isChecked here
                    // is the new state after the tap.
                    viewHolder.ckItem?.setOnClickListener {
                        mSectionStateChangeListener.onSelectCheckboxItem(
                            ob,
                            viewHolder.ckItem?.isChecked ?: false
                        )
                    }

                    // A tap anywhere else on the cell reports the file itself, apart from the
                    // checkbox.
                    viewHolder.view.setOnClickListener {
                        mItemClickListener.itemClicked(ob)
                    }
                }
            }

            R.layout.item_custom_row_dupicate_linear -> {
                // As in the grid branch, this layout only comes up outside grid mode, and the row
                // is filled only while recyclerViewType is 2.
                if (recyclerViewType == 2) {
                    val ob = mDataArrayList[position] as DuplicateOb
                    viewHolder.itemLabel?.text = ob.title
                    viewHolder.imageLinear?.let {
                        val file = File(ob.path)
                        if (file.extension == "pdf") {
                            Glide.with(mContext).load(ob.path).placeholder(R.drawable.ic_pdf)
                                .into(it)
                        } else if (file.extension == "doc") {
                            Glide.with(mContext).load(ob.path).placeholder(R.drawable.ic_docs)
                                .into(it)
                        } else if (file.extension == "xls") {
                            Glide.with(mContext).load(ob.path).placeholder(R.drawable.ic_excels)
                                .into(it)
                        } else if (file.extension == "ppt") {
                            Glide.with(mContext).load(ob.path).placeholder(R.drawable.ic_ppt)
                                .into(it)
                        } else if (file.extension == "txt") {
                            Glide.with(mContext).load(ob.path).placeholder(R.drawable.ic_txt)
                                .into(it)
                        } else if (file.extension == "mp4") {
                            Glide.with(mContext).load(ob.path).placeholder(R.drawable.ic_mp4)
                                .into(it)
                        } else if (file.extension == "mp3") {
                            Glide.with(mContext).load(ob.path).placeholder(R.drawable.ic_mp3)
                                .into(it)
                        } else {
                            // The linear row falls back to ic_error, while the grid cell uses
                            // ic_item_clean_error.
                            Glide.with(mContext).load(ob.path).placeholder(R.drawable.ic_error)
                                .into(it)

                        }

                    }
                    // With selection off, the box is hidden, and neither the size text nor the row
                    // tap listener is set in this bind.
                    if (isShowCheckBox == true) {
                        viewHolder.ivCheckbox?.isChecked = ob.checkImage

                        viewHolder.tvSizeLinear?.apply {
                            val size = ob.sizeFile
                            if (size != null && size >= 1024) {
                                text =
                                    "${kotlin.math.ceil(size.toDouble() / 1024 * 100) / 100} Mb"
                            } else {
                                text = "$size Kb"
                            }
                        }

                        // As in the grid cell, isChecked is read after the tap has already toggled
                        // it.
                        viewHolder.ivCheckbox?.setOnClickListener {
                            mSectionStateChangeListener.onSelectCheckboxItem(
                                ob,
                                viewHolder.ivCheckbox?.isChecked ?: false
                            )
                        }

                        viewHolder.view.setOnClickListener {
                            mItemClickListener.itemClicked(ob)
                        }
                    } else {
                        viewHolder.ivCheckbox?.visibility = View.GONE
                    }
                }
            }

            R.layout.layout_dupllicate_section -> {
                val categoryOb = mDataArrayList[position] as GroupItemFile
                val pos = mDataArrayList.lastIndexOf(categoryOb)
                viewHolder.sectionTextView?.text = categoryOb.title



                // The header box mirrors the group's isCheck flag. A tap reports the group and its
                // new state to onSelectItemHeader, and any change to the group's files is left to
                // that listener.
                if (isShowCheckBox == true) {
                    viewHolder.text_size?.visibility = View.VISIBLE
                    viewHolder.check_item_header?.isChecked = categoryOb.isCheck
                    categoryOb.isCheck = viewHolder.check_item_header?.isChecked ?: false
                    viewHolder.check_item_header?.setOnClickListener {
                        mSectionStateChangeListener.onSelectItemHeader(
                            categoryOb,
                            viewHolder.check_item_header?.isChecked ?: false
                        )
                    }

                } else {
                    // Without selection, the total size is hidden and the checkbox's button
                    // drawable is replaced with the transparent color, so no box is drawn.
                    viewHolder.text_size?.visibility = View.GONE
                    viewHolder.check_item_header?.buttonDrawable =
                        ContextCompat.getDrawable(mContext, R.color.transparent_color)
                }



                // The group total uses the same Kb to Mb rule as the files. For example, 2048 Kb
                // gives 2048 / 1024 * 100 = 200, ceil 200, and shows "2.0 Mb".
                viewHolder.text_size?.apply {
                    val size = categoryOb.totalSize
                    if (size != null && size >= 1024) {
                        text = "${kotlin.math.ceil(size.toDouble() / 1024 * 100) / 100} Mb"
                    } else {
                        text = "$size Kb"
                    }
                }
                viewHolder.sectionTextView?.setOnClickListener {
                }

                viewHolder.sectionToggleButton?.setOnCheckedChangeListener(null)
                viewHolder.sectionToggleButton?.isChecked = categoryOb.isExpanded
                // The old listener is removed before isChecked is restored above and the new one
                // set after, so rebinding a recycled header does not report a section change for
                // the old listener's item.
                viewHolder.sectionToggleButton?.setOnCheckedChangeListener { _, isChecked ->
                    mSectionStateChangeListener.onSectionStateChanged(
                        categoryOb,
                        isChecked
                    )
                }

                // Tapping the header row asks for the opposite of categoryOb.isExpanded, not of
                // the toggle's state. The listener must therefore update the model for the next
                // tap to reverse it.
                viewHolder.layoutHeaderSection?.setOnClickListener {
                    if (categoryOb.isExpanded) {
                        viewHolder.sectionToggleButton?.isChecked = false
                        mSectionStateChangeListener.onSectionStateChanged(categoryOb, false)
                    }
                    else{
                        viewHolder.sectionToggleButton?.isChecked = true
                        mSectionStateChangeListener.onSectionStateChanged(categoryOb, true)
                    }
                }
            }
        }
    }

    /**
     * Layout resource ids serve as the view types. A header gets the section layout in either
     * mode, and any other item gets the grid or the linear layout by recyclerViewType.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mDataArrayList[position]) {
            is GroupItemFile -> {
                R.layout.layout_dupllicate_section
            }

            else -> if (recyclerViewType == 3) {
                R.layout.layout_item_grid_duplicate
            } else {
                R.layout.item_custom_row_dupicate_linear
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the layout id to inflate, and it is passed to the holder so its init
        // picks the matching view lookups.
        val view = LayoutInflater.from(mContext).inflate(viewType, null, false)
        return ViewHolder(view, viewType)
    }


    /**
     * Each header and each file entry in the list counts as one row.
     */
    override fun getItemCount(): Int {
        return mDataArrayList.size
    }

    /**
     * One holder class serves all three layouts. Fields for views that the inflated layout lacks
     * are set to null, which is why binding reaches them only through safe calls.
     */
    class ViewHolder internal constructor(val view: View, val viewType: Int) :
        RecyclerView.ViewHolder(view) {
        var sectionTextView: TextView?
        var layoutHeaderSection: RelativeLayout?
        var text_size: TextView?
        var sectionToggleButton: ToggleButton?
        var check_item_header: CheckBox?
        var itemTextView: TextView?
        var ckItem: CheckBox?
        var tvSize: TextView?
        var ivCheckbox: AppCompatCheckBox?

        var itemLabel: TextView?
        var tvSizeLinear: TextView?
        var imageLinear: ImageView?
        var imgIconApp: ImageView?

        init {
            // The grid branch casts each lookup with "as", so if one of these ids is missing from
            // the layout, building the holder throws. The linear branch keeps nullable results
            // instead.
            if (viewType == R.layout.layout_item_grid_duplicate) {
                itemTextView = itemView.findViewById<View>(R.id.tvName) as TextView
                ckItem = itemView.findViewById<View>(R.id.ckItem) as CheckBox
                tvSize = itemView.findViewById<View>(R.id.tvSize) as TextView
                imgIconApp = itemView.findViewById<View>(R.id.imgImageApp) as ImageView

                imageLinear = null
                itemLabel = null
                sectionTextView = null
                sectionToggleButton = null
                check_item_header = null
                layoutHeaderSection = null
                text_size = null
                ivCheckbox = null
                tvSizeLinear = null
            } else if (viewType == R.layout.item_custom_row_dupicate_linear) {
                itemLabel = itemView.findViewById(R.id.name)
                tvSizeLinear = itemView.findViewById(R.id.size)
                val tvPath: TextView? = itemView.findViewById(R.id.path)
                imageLinear = itemView.findViewById(R.id.image_linear)
                ivCheckbox =
                    itemView.findViewById(R.id.checked)
                val playView: ImageView? = itemView.findViewById(R.id.play)
                val cardLayout: RelativeLayout? = itemView.findViewById(R.id.rlCard)


                itemTextView = null
                ckItem = null
                tvSize = null
                imgIconApp = null
                sectionTextView = null
                sectionToggleButton = null
                check_item_header = null
                layoutHeaderSection = null
                text_size = null
            } else {
                // Any view type other than the grid and linear layouts is treated as a section
                // header. As in the grid branch, the "as" casts throw if the size text, checkbox
                // or toggle id is missing.
                sectionTextView = view.findViewById(R.id.text_section)
                layoutHeaderSection = view.findViewById(R.id.layout_headerSection)
                text_size = view.findViewById<View>(R.id.text_size) as TextView
                check_item_header = view.findViewById<View>(R.id.check_item) as CheckBox
                sectionToggleButton = view.findViewById<View>(R.id.toggle_button_section) as ToggleButton

                itemTextView = null
                ckItem = null
                tvSize = null
                imgIconApp = null
                ivCheckbox = null
                tvSizeLinear = null
                itemLabel = null
                imageLinear = null
            }
        }
    }
}
