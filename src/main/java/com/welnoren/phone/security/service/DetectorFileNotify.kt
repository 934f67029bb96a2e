/*
 * Shows a high-priority reminder about a recently downloaded file or a screenshot. Both entry
 * points run on an IO coroutine and read the file's size and modification time. They build bold
 * HTML from a string resource, using a shortened name from ellipsize and a relative age from
 * getTimeAgo. They then log a tracking event and pass the text to sendNotification.
 * sendNotification cancels the earlier reminder and reposts it with a custom RemoteViews layout,
 * under the id and channel of NOTIFY_REMIND_RECENT. Its tap broadcasts NOTIFY_ACTION_RECEIVER, and
 * its full-screen intent depends on the auto-open preference.
 */
package com.welnoren.phone.security.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.welnoren.phone.security.model.NotificationConstant
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state. Each call starts its own CoroutineScope, which is tied to no lifecycle, so calls
 * neither wait for one another nor get cancelled along with their caller.
 */
class DetectorFileNotify {
    fun handleDownloadNotify(context: Context, filePath: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val file = File(filePath)
            var spanned: Spanned? = null
            try {
                // A missing or empty file has length 0, so spanned stays null and nothing is
                // posted. Any formatting exception is swallowed with the same result.
                if (file.length() > 0) {
                    // Long names are shortened. A 60-character name becomes its first 23
                    // characters, then ..., then its last 23.
                    val fileName = "<b>${ellipsize(file.name ?: "", 50)}</b>"
                    val timeAgo = "<b>${getTimeAgo(context, file.lastModified())}</b>"

                    val html = String.format(
                        context.getString(R.string.text_title_notify_remind_download),
                        fileName,
                        timeAgo
                    )

                    // FROM_HTML_MODE_COMPACT needs API 24; older devices use the one-argument
                    // form.
                    spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(
                            html,
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    } else {
                        Html.fromHtml(html)
                    }

                }
            } catch (e: Exception) {

            }

            // Tracking fires only when a notification is about to be posted.
            if (spanned.isNullOrBlank() || filePath.isBlank()) {
                return@launch
            }

            TrackingManager.trackingAllApp(
                context,
                TrackingEventName.NOTIFY_FILE,
                "status_result" to "show",
                "action_name" to "download_file",
            )

            sendNotification(context, spanned ?: "")
        }
    }

    /**
     * Follows the same flow as handleDownloadNotify. Only the string resource and the tracked
     * action_name differ.
     */
    fun handleScreenShotNotify(context: Context, filePath: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val file = File(filePath)
            var spanned: Spanned? = null
            try {
                if (file.length() > 0) {
                    val fileName = "<b>${ellipsize(file.name ?: "", 50)}</b>"
                    val timeAgo = "<b>${getTimeAgo(context, file.lastModified())}</b>"

                    val html = String.format(
                        context.getString(R.string.text_title_notify_screen_shot),
                        fileName,
                        timeAgo
                    )

                    spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(
                            html,
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    } else {
                        Html.fromHtml(html)
                    }
                }
            } catch (e: Exception) {
            }

            if (spanned.isNullOrBlank() || filePath.isBlank()) {
                return@launch
            }

            TrackingManager.trackingAllApp(
                context,
                TrackingEventName.NOTIFY_FILE,
                "status_result" to "show",
                "action_name" to "screenshot",
            )

            sendNotification(context, spanned)
        }
    }

    /**
     * Keeps maxLength / 2 - 2 characters from each end, with ... between them. For maxLength 50
     * that is 23 + 3 + 23 = 49 characters. Input at or under maxLength is returned unchanged.
     */
    private fun ellipsize(input: String, maxLength: Int): String {
        val ellip = "..."
        if (input.length <= maxLength || input.length < ellip.length) {
            return input
        }
        val maxCharZoneLen = maxLength / 2 - 2
        return input.substring(
            startIndex = 0,
            endIndex = maxCharZoneLen
        ) + ellip + input.substring(
            startIndex = input.length - maxCharZoneLen,
            endIndex = input.length
        )
    }

    /**
     * Returns a relative age, using English fallbacks when context is null. It returns null for a
     * time later than now or not positive. The ranges are: under 1 minute is now, 1 to 2 minutes
     * is a minute ago, 2 to 50 minutes is N minutes, and 50 to 90 minutes is an hour ago. Up to 24
     * hours gives N hours, rounded down, so 100 minutes gives 1 with the hours text. Then 24 to 48
     * hours is yesterday, and anything older is whole days, so 75 hours gives 3.
     */
    private fun getTimeAgo(context: Context?, time: Long): String? {
        var appendText = "just now"
        // Times below this bound get the now text before any range check.
        if (time < 1000000000000L) {
            return context?.getString(R.string.text_format_time_now) ?: appendText
        }
        val now = System.currentTimeMillis()
        if (time > now || time <= 0) {
            return null
        }
        val diff = now - time
        if (diff < MINUTE_MILLIS) {
            appendText = context?.getString(R.string.text_format_time_now) ?: appendText
        } else if (diff < 2 * MINUTE_MILLIS) {
            appendText =
                context?.getString(R.string.text_format_time_a_minute_ago) ?: "a minute ago"
        } else if (diff < 50 * MINUTE_MILLIS) {
            appendText = (diff / MINUTE_MILLIS).toString() + (
                    context?.getString(R.string.text_format_time_more_minute_ago)
                        ?: " minutes ago")
        } else if (diff < 90 * MINUTE_MILLIS) {
            appendText = context?.getString(R.string.text_format_time_an_hour_ago) ?: "an hour ago"
        } else if (diff < 24 * HOUR_MILLIS) {
            appendText =
                (diff / HOUR_MILLIS).toString() + (
                        context?.getString(R.string.text_format_time_hours_ago) ?: " hours ago")
        } else if (diff < 48 * HOUR_MILLIS) {
            appendText = context?.getString(R.string.text_format_time_yesterday) ?: "yesterday"
        } else {
            appendText =
                (diff / DAY_MILLIS).toString() + (
                        context?.getString(R.string.text_format_time_days_ago) ?: " days ago")
        }
        return appendText
    }

    /**
     * A tap sends the implicit broadcast NOTIFY_ACTION_RECEIVER. NOTIFY_REMIND_RECENT.id serves as
     * the request code and the notification id and, as a string, the channel id, so each reminder
     * replaces the last.
     */
    fun sendNotification(context: Context, messageBody: CharSequence) {
        val intent = Intent("NOTIFY_ACTION_RECEIVER")
        intent.putExtra("alarm open funtion", 1)
        val requestID = NotificationConstant.NOTIFY_REMIND_RECENT.id
        val flags: Int
        var pendingIntent: PendingIntent?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            pendingIntent = PendingIntent.getBroadcast(context, requestID, intent, flags)
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT
            pendingIntent = PendingIntent.getBroadcast(context, requestID, intent, flags)
        }
        val contentView = RemoteViews(
            context.packageName,
            R.layout.layout_notification_detector
        )
        val channelId = NotificationConstant.NOTIFY_REMIND_RECENT.id.toString()
        contentView.setTextViewText(
            R.id.notificationSmall_action,
            context.getString(R.string.clean)
        )

        contentView.setTextViewText(R.id.notificationSmall_des2, messageBody)
        intent.putExtra("alarm open funtion", 1)

        // notificationmanager
        val notifyMgr = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Removes any reminder still showing before the new one is posted under the same id.
        notifyMgr.cancel(NotificationConstant.NOTIFY_REMIND_RECENT.id)

        // build
        val builder =
            NotificationCompat.Builder(context, channelId)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCustomContentView(contentView)
                .setSmallIcon(R.drawable.logo)
                .setCustomHeadsUpContentView(contentView)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .apply {
                    // With auto-open off, the full-screen intent is a separate broadcast,
                    // NotificationUtil, with its own request code. With auto-open on, it is the
                    // same broadcast a tap sends.
                    if (!PreferenceUtils.getInstance(null).isSwitchAutoOpenApp()) {
                        setFullScreenIntent(
                            PendingIntent.getBroadcast(
                                context,
                                898989,
                                Intent("NotificationUtil"),
                                flags
                            ),
                            true
                        )
                    } else {
                        setFullScreenIntent(pendingIntent, true)
                    }
                }

        // notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH lets the reminder appear as heads-up. A channel's importance cannot
            // be raised by the app once the channel exists, so changing it here does not affect
            // devices that already have it.
            val channel =
                NotificationChannel(
                    channelId,
                    NotificationConstant.NOTIFY_REMIND_RECENT.name,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    setShowBadge(true)
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    description = "NOTIFY_REMIND_RECENT"
                }
            notifyMgr.createNotificationChannel(channel)
        }
        notifyMgr.notify(NotificationConstant.NOTIFY_REMIND_RECENT.id, builder.build())
    }

    /**
     * DAY_MILLIS works out to 86,400,000 ms.
     */
    companion object {
        private const val MINUTE_MILLIS = 60000L
        private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
        private const val DAY_MILLIS = 24 * HOUR_MILLIS
    }
}
