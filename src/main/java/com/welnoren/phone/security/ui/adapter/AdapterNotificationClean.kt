package com.welnoren.phone.security.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.phone.security.model.NotifiModel
import com.ralrobex.phone.safe.security.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Rows of the notifications the cleaner took off the status bar (ActNotifiClean): app icon, app
 * name, the notification's title and text, and its time. A tap goes to mItemClickListener.
 */
class AdapterNotificationClean(private val lstNotifi: MutableList<NotifiModel>) :
    RecyclerView.Adapter<AdapterNotificationClean.NotifyHolder>() {

    interface ItemClickListener {
        fun ItemClickSeleted(mNotifiModel: NotifiModel?)
    }

    var mItemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifyHolder =
        NotifyHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification_clean, parent, false))

    override fun onBindViewHolder(holder: NotifyHolder, position: Int) {
        val model = lstNotifi[position]
        val extras = model.barNotification?.notification?.extras
        holder.icon.setImageDrawable(model.iconApp)
        holder.appName.text = model.appName
        holder.title.text = extras?.getCharSequence("android.title") ?: ""
        holder.content.text = extras?.getCharSequence("android.text") ?: ""
        holder.time.text = model.barNotification?.postTime?.let {
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(it))
        } ?: ""
        holder.itemView.setOnClickListener { mItemClickListener?.ItemClickSeleted(model) }
    }

    override fun getItemCount(): Int = lstNotifi.size

    class NotifyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.item_notify_icon)
        val appName: TextView = itemView.findViewById(R.id.item_notify_app_name)
        val title: TextView = itemView.findViewById(R.id.item_notify_title)
        val content: TextView = itemView.findViewById(R.id.item_notify_content)
        val time: TextView = itemView.findViewById(R.id.item_notify_time)
    }
}
