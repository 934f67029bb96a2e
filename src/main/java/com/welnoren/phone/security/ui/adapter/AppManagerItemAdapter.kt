/*
 * Shows a list of apps as rows with name, size and icon, and tracks which rows are ticked for
 * uninstall. The ticked package names live in itemsCheckBoxApp, which all rows share. Each tick
 * change updates that list and passes the whole list to onUninstallApp, while a row tap reports
 * only that row's package to onClickItem. updateData replaces the rows and empties the selection
 * before redrawing.
 */
package com.welnoren.phone.security.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.phone.security.listener.OnSingleClickListener
import com.welnoren.phone.security.model.AppManagerUninstall
import com.bumptech.glide.Glide
import com.ralrobex.phone.safe.security.R
import kotlinx.android.synthetic.main.item_app_manager.view.*

class AppManagerItemAdapter(
    private val items: ArrayList<AppManagerUninstall>,
    private val onClickItemManagerListener: OnClickItemManagerListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // A value of 0 shows the uninstall check box on each row; any other value hides it with GONE
    // so it takes no space. Only onBindViewHolder reads this value, so a change shows only on rows
    // bound after it.
    var screenType = 0
    // Holds the package names of ticked rows, and onUninstallApp receives this list object on
    // every change. A null package name is never added.
    private var itemsCheckBoxApp = arrayListOf<String>()
    inner class ViewHolderItem(view: View) : RecyclerView.ViewHolder(view)

    interface OnClickItemManagerListener {
        fun onUninstallApp(listApp: ArrayList<String>)
        fun onClickItem(pkgApp: String)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as ViewHolderItem
        val item = items[position]
        itemViewHolder.itemView.apply {
            itemApp_tvName?.text = item.title
            itemApp_tvSize?.text = item.size
            Glide.with(itemViewHolder.itemView.context).load(item.icon).into(itemApp_imgIconApp)
            if (screenType == 0) {
                itemApp_btnUninstall?.isVisible = true
            } else itemApp_btnUninstall?.isGone = true
            // The old listener is detached while the checked state is set from the uninstall
            // selection, so a recycled row shows this item's check mark without firing for it.
            itemApp_btnUninstall?.setOnCheckedChangeListener(null)
            // The tick is read from the shared package list rather than from item.checkBoxApp, so
            // a row whose package name is null always shows unticked.
            itemApp_btnUninstall?.isChecked = itemsCheckBoxApp.contains(item.pkgName)
            itemApp_btnUninstall?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    item.pkgName?.let { itemsCheckBoxApp.add(it) }
                } else itemsCheckBoxApp.remove(item.pkgName)
                item.checkBoxApp = isChecked
                // The position is read again when the tick changes, and NO_POSITION is skipped so
                // the write below never uses an invalid index.
                val adapterPosition = itemViewHolder.adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    items[adapterPosition] = item
                }
                onClickItemManagerListener.onUninstallApp(itemsCheckBoxApp)
            }
            itemViewHolder.itemView.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    item.pkgName?.let { onClickItemManagerListener.onClickItem(it) }
                }

            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_app_manager, parent, false)
        return ViewHolderItem(itemView)
    }

    fun updateData(list: ArrayList<AppManagerUninstall>) {
        // Clearing the selection first means no tick from the old list is shown or reported for
        // the new rows.
        itemsCheckBoxApp.clear()
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
