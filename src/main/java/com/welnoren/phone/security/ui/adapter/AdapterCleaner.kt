/*
 * Adapts a list of GroupItem objects, each holding ChildItem entries, to an
 * AnimatedExpandableListView. Groups render as headers with a checkbox, a total size, an expand
 * arrow and a category image picked from the title. Children render as rows with a name, a cache
 * size, a checkbox and an icon chosen by type. Both view methods inflate a layout once and keep
 * its views in a holder stored in the view's tag, so recycled views skip the lookups. The adapter
 * never changes the data itself: header taps, header checkbox clicks and child checkbox clicks go
 * to the OnGroupClickListener with their positions, and every bind reloads the check state from
 * the items.
 */
package com.welnoren.phone.security.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.gone
import com.welnoren.phone.security.base.visible
import com.welnoren.phone.security.model.ChildItem
import com.welnoren.phone.security.model.GroupItem
import com.welnoren.phone.security.base.UtilsApp
import com.welnoren.phone.security.widget.AnimatedExpandableListView
import com.bumptech.glide.Glide
import com.ralrobex.phone.safe.security.R

class AdapterCleaner(
    val items: List<GroupItem>,
    val mOnGroupClickListener: OnGroupClickListener
) : AnimatedExpandableListView.AnimatedExpandableListAdapter() {
    private val mContext: Context? = null

    override fun getGroup(groupPosition: Int): GroupItem {
        // A position outside the list yields an empty GroupItem instead of throwing.
        return items.getOrNull(groupPosition) ?: GroupItem()
    }

    override fun getRealChildrenCount(groupPosition: Int): Int {
        // Gives 0 both for a position outside the list and for a group whose items list is null.
        return items.getOrNull(groupPosition)?.items?.size ?: 0
    }

    override fun getRealChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view: View = View(parent?.context)
        // Unlike getGroup, this indexes the lists directly, so an invalid group or child position
        // throws IndexOutOfBoundsException.
        val item = items[groupPosition].items[childPosition]
        val holder: ChildHolder
        var convertView = convertView
        // Only the first bind of a row inflates the layout and finds its views; a recycled row
        // takes its holder back from the tag.
        if (convertView == null) {
            holder = ChildHolder()
            convertView = LayoutInflater.from(parent?.context ?: mContext).inflate(
                R.layout.item_junk,
                parent,
                false
            )
            holder.tvName = convertView.findViewById(R.id.tvName)
            // Selecting the name view lets a marquee ellipsis scroll, if the layout sets one.
            holder.tvName?.isSelected = true
            holder.tvSize = convertView.findViewById(R.id.tvSize)
            holder.imgIconApp = convertView.findViewById(R.id.imgImageApp)
            holder.ckItem = convertView.findViewById(R.id.ckItem)
            val item_junk_llBg: LinearLayout? = convertView.findViewById(R.id.itemJunk_llBg)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ChildHolder
        }
        holder.tvName?.text = item.applicationName
        holder.tvSize?.text = UtilsApp.formatStorage(UtilsApp.convertStorageSize(item.cacheSize))
        // The checkbox is reset from the model on every bind, so a click that the listener doesn't
        // write back into item.isCheck is lost when the row rebinds.
        holder.ckItem?.isChecked = item.isCheck
        // The listener is replaced on every bind so it captures this bind's positions; a recycled
        // row would otherwise report the row it showed before. The checkbox has already toggled
        // when the click fires, so isChecked is the new state.
        holder.ckItem?.setOnClickListener {
            mOnGroupClickListener.onSelectItem(
                groupPosition,
                childPosition,
                holder.ckItem?.isChecked ?: false
            )
        }
        // The icon depends on the type: 0 gets the Android drawable, 1 the item's own icon, 2 the
        // download drawable and 3 the document drawable. Any other type leaves the icon and
        // checkbox visibility that the recycled row had.
        if (item.type == 0) {
            if (holder.imgIconApp != null) {
                Glide.with(MyCleanApp.context()).load(R.drawable.ic_android_24)
                    .into((holder.imgIconApp)!!)
            }
            holder.ckItem?.visibility = View.VISIBLE
        } else if (item.type == 1) {
            // Only type 1 forces the icon visible; the other types keep the visibility from the
            // layout or the recycled row.
            holder.imgIconApp?.visibility = View.VISIBLE

            if (holder.imgIconApp != null) {
                Glide.with(MyCleanApp.context()).load(item.icon)
                    .into((holder.imgIconApp)!!)
            }
            holder.ckItem?.visibility = View.VISIBLE
        } else if (item.type == 2) {
            if (holder.imgIconApp != null) {
                Glide.with(MyCleanApp.context()).load(R.drawable.ic_download_24)
                    .into((holder.imgIconApp)!!)
            }
            holder.ckItem?.visibility = View.VISIBLE
        } else if (item.type == 3) {
            if (holder.imgIconApp != null) {
                Glide.with(MyCleanApp.context()).load(R.drawable.ic_doc_24)
                    .into((holder.imgIconApp)!!)
            }
            holder.ckItem?.visibility = View.VISIBLE
        }
        return convertView!!
    }

    override fun getChild(groupPosition: Int, childPosition: Int): ChildItem {
        return items[groupPosition].items[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getGroupCount(): Int {
        return items.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val item = items.getOrNull(groupPosition) ?: GroupItem()
        val holder: GroupHolder
        var convertView = convertView
        if (convertView == null) {
            holder = GroupHolder()
            convertView = LayoutInflater.from(parent?.context).inflate(
                R.layout.item_junk_header,
                parent,
                false
            )
            holder.tvHeaderSize = convertView.findViewById(R.id.tvHeaderSize)
            holder.tvName = convertView.findViewById(R.id.item_header_name)
            holder.viewLine = convertView.findViewById(R.id.viewLine)
            holder.viewLineEnd = convertView.findViewById(R.id.viewLineEnd)
            holder.ckHeader = convertView.findViewById(R.id.ckHeader)

            holder.icon = convertView.findViewById(R.id.itemClean_header_img);
            holder.imvAvatar = convertView.findViewById(R.id.imvAvatar);
            val relavite: RelativeLayout? = convertView.findViewById(R.id.itemClean_header_bg)
            convertView.tag = holder
        } else {
            holder = convertView.tag as GroupHolder
        }
        // A tap anywhere on the header is reported as a group click, and the listener decides
        // whether the group expands.
        convertView!!.setOnClickListener { mOnGroupClickListener.onGroupClick(groupPosition) }
        holder.ckHeader?.setOnClickListener {
            mOnGroupClickListener.onSelectItemHeader(
                groupPosition,
                holder.ckHeader?.isChecked ?: false
            )
        }
        holder.tvName?.text = item.title
        holder.tvHeaderSize?.text = UtilsApp.formatStorage(UtilsApp.convertStorageSize(item.total))
        holder.ckHeader?.isChecked = item.isCheck
        // The first substring that matches, tested in the order APK, System, Large, Downloaded,
        // picks the image. For example, "Large APK files" gets the APK image. A title that matches
        // none keeps the image the recycled header had.
        if (item.title?.contains("APK") == true) {
            holder.imvAvatar?.setImageResource(R.drawable.ic_apk_sc)
        } else if (item.title?.contains("System") == true) {
            holder.imvAvatar?.setImageResource(R.drawable.ic_cached_sc)
        } else if (item.title?.contains("Large") == true) {
            holder.imvAvatar?.setImageResource(R.drawable.ic_ads_sc)
        } else if (item.title?.contains("Downloaded") == true) {
            holder.imvAvatar?.setImageResource(R.drawable.ic_remove_sc)
        }

        // The end line shows only while the group is expanded.
        if (isExpanded) {
            holder.viewLineEnd?.visible();
        } else {
            holder.viewLineEnd?.gone()
        }
        // Only group 0 hides viewLine, and every other header shows it.
        if (groupPosition == 0) {
            holder.viewLine?.gone()
        } else {
            holder.viewLine?.visible()
        }
        // The arrow points up while the group is open and down while it is closed.
        holder.icon?.setImageResource(if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
        return convertView!!
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }


    class GroupHolder {
        var viewLine: View? = null
        var imvAvatar: ImageView? = null
        var viewLineEnd: View? = null
        var tvName: TextView? = null
        var tvHeaderSize: TextView? = null
        var ckHeader: CheckBox? = null
        var icon: ImageView? = null
    }

    class ChildHolder {
        var tvName: TextView? = null
        var tvSize: TextView? = null
        var ckItem: CheckBox? = null
        var imgIconApp: ImageView? = null
    }

    interface OnGroupClickListener {
        fun onGroupClick(position: Int)

        fun onSelectItem(groupPosition: Int, childPosition: Int, isChecked: Boolean)

        fun onSelectItemHeader(groupPosition: Int, isChecked: Boolean)
    }
}
