/*
 * Replaces the library's default display of FCM messages with one notification of its own. For
 * every intent except a token refresh, handleIntent first cancels matching FCM notifications that
 * are already showing. It then turns the intent extras into an FcmNotifyDto through parseCloudMsg
 * and hands it to sendNotification. That call happens directly, or after Glide has loaded the
 * message image, with or without the bitmap. Every post uses the same fixed id, so a new message
 * replaces the previous one, and a tap opens SplashActivity with the message data attached.
 */
package com.welnoren.phone.security.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat

import com.adjust.sdk.Adjust
import com.welnoren.phone.security.model.FcmNotifyDto
import com.welnoren.phone.security.ui.screen.splash.SplashActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrobex.phone.safe.security.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage

import java.util.Locale

/**
 * Overrides handleIntent so every incoming FCM message intent is shown by this service itself instead
 * of going through onMessageReceived; new-token intents are passed to the base handler.
 */
class CleanFCMFirebaseMessagingService : FirebaseMessagingService() {
    override fun handleIntent(intent: Intent) {
        Log.d("CleanFcmService", "From: handleIntent")
        // Only token refresh intents are passed to the base handler, which is the path that leads
        // to onNewToken. Every other action is handled below without calling super, so the
        // library's default handling is skipped.
        if (intent.action == "com.google.firebase.messaging.NEW_TOKEN") {
            super.handleIntent(intent)
            return
        }
        val dataBundle = intent.extras
        val notificationManager = (this.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
        // activeNotifications needs API 23, so on older devices nothing is cleared. A notification
        // is cancelled if it is on the channel fcm_channel_id (checked only on API 26+, where
        // channels exist) or if its tag contains FCM-Notification. Each item is wrapped in its own
        // try, so one failure does not stop the loop.
        if (notificationManager != null && Build.VERSION.SDK_INT >= 23) {
            for (item in notificationManager.activeNotifications ?: arrayOf()) {
                try {
                    val tag = item?.tag
                    val id = item?.id
                    val notification = item?.notification
                    if (id != null && Build.VERSION.SDK_INT >= 26 && notification?.channelId == "fcm_channel_id") {
                        try {
                            notificationManager.cancel(tag, id)
                        } catch (e: Exception) {
                        }
                    }
                    if (tag != null && id != null) {
                        if (tag.contains("FCM-Notification") || tag.lowercase(Locale.ROOT).contains("fcm-notification")) {
                            notificationManager.cancel(tag, id)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Clearing runs even when the intent has no extras; only posting needs them.
        if (dataBundle == null) {
            return
        }

        // A parse exception is swallowed and treated like a missing title, so no notification is
        // shown.
        var remoteMsgDto: FcmNotifyDto? = null
        try {
            remoteMsgDto = parseCloudMsg(dataBundle)
        } catch (e: Exception) {
        }
        // parseCloudMsg leaves the title empty when gcm.notification.title is absent, so messages
        // that carry only data post nothing.
        if (remoteMsgDto == null || remoteMsgDto.title.isBlank()) {
            return
        }

        if (remoteMsgDto.imageUrl.isBlank()) {
            this.sendNotification(dataBundle, remoteMsgDto, null)
            return
        }

        // With an image URL, posting waits for Glide, with a 10-second timeout. Both success and
        // failure end in one sendNotification call, so an image that fails to load still yields a
        // text notification.
        Glide.with(/* context = */ this)
            .asBitmap()
            .load(remoteMsgDto.imageUrl)
            .timeout(10000)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    this@CleanFCMFirebaseMessagingService.sendNotification(
                        bundle = dataBundle,
                        dto = remoteMsgDto,
                        mPicture = resource,
                    )
                }

                // This target keeps no reference to the bitmap, so there is nothing to drop when
                // Glide clears it.
                override fun onLoadCleared(placeholder: Drawable?) {
                    // Do nothing
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    this@CleanFCMFirebaseMessagingService.sendNotification(
                        bundle = dataBundle,
                        dto = remoteMsgDto,
                        mPicture = null,
                    )
                }
            })
    }


    /**
     * handleIntent forwards only NEW_TOKEN intents to super, so this override just logs.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("CleanFcmService", "From: ${remoteMessage.from}")
    }

    /**
     * Registers each refreshed token with Adjust as this device's push token.
     */
    override fun onNewToken(token: String) {
        Adjust.setPushToken(token, this)
    }

    /**
     * Parse FCM cloud message
     *
     * @param bundle extras of the received FCM intent
     * @return title, body, image url, screen to open and the "dataN" entries of the message
     */
    fun parseCloudMsg(bundle: Bundle): FcmNotifyDto {
        // Each field falls back to an empty string when its key is missing. The DTO therefore
        // holds no nulls for these fields, and callers test them with isBlank.
        val message: String = bundle.getString(
            /* key = */ "gcm.notification.body",
            "",
        )
        var titleWrap = ""
        var imageUrl = ""
        var openScreen = ""
        val listData = ArrayList<Pair<String, String>>()

        if (bundle.containsKey("gcm.notification.title")) {
            // read title from plain text
            titleWrap = bundle.getString(
                /* key = */ "gcm.notification.title",
                "",
            )
        }

        if (bundle.containsKey("gcm.notification.image")) {
            imageUrl = bundle.getString(
                /* key = */ "gcm.notification.image",
                "",
            )
        }

        if (bundle.containsKey("open_screen")) {
            openScreen = bundle.getString(
                /* key = */ "open_screen",
                "",
            )
        }

        // Only the keys data1 to data9 are read, in order. Gaps and blank values are skipped: a
        // message with data1 and data3 yields two pairs, (data1, v1) and (data3, v3).
        for (index in 1..9) {
            if (bundle.containsKey("data$index")) {
                // key example: data1
                val value = bundle.getString(
                    /* key = */ "data$index",
                    "",
                )
                if (!value.isNullOrBlank()) {
                    listData.add(Pair("data$index", value))
                }
            }
        }

        return FcmNotifyDto(titleWrap, message, imageUrl, openScreen, listData)
    }

    /**
     * Builds a notification whose tap opens SplashActivity with the action CLEAN_FCM_ACTION. The
     * extras carry the dto's data pairs and open_screen, and, when the message asks for it, its
     * analytics parameters.
     */
    fun sendNotification(bundle: Bundle, dto: FcmNotifyDto, mPicture: Bitmap?) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.action = "CLEAN_FCM_ACTION"
        intent.putExtra("CLEAN_FCM_DATA", dto.data)
        intent.putExtra("CLEAN_FCM_OPEN_SCREEN", dto.openScreen)
        try {
            // forward the analytics data of the message so opening it can be tracked
            val params = NotificationParams(bundle)
            // Analytics extras are copied only when the flag google.c.a.e is set. Any failure in
            // NotificationParams is ignored, so posting still goes ahead.
            if (params.getBoolean("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", params.paramsForAnalyticsIntent())
            }
        } catch (e: Exception) {
        }
        // The request code is fixed and FLAG_UPDATE_CURRENT is set, so every message reuses one
        // PendingIntent and overwrites its extras with the latest data. FLAG_IMMUTABLE is added
        // from API 23.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                this,
                91998,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(this, 91998, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel id must match the channel created below on API 26+.
        val builder = NotificationCompat.Builder(this, "91998")
            .setSmallIcon(R.drawable.logo)
            .setContentTitle(dto.title)
            .setContentText(dto.message)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(pendingIntent)
        // Only a bitmap that is not recycled is attached. Clearing bigLargeIcon hides the large
        // icon in the expanded view, where the big picture already shows the same image.
        if (mPicture != null && !mPicture.isRecycled) {
            builder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(mPicture)
                    .bigLargeIcon(null as Bitmap?)
            )
            builder.setLargeIcon(mPicture)
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel with an existing id does not add a second channel, so this runs on
        // every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel("91998", "NOTIFY_FCM", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // The fixed id means each message replaces the notification of the one before it.
        notificationManager.notify(91998, builder.build())
    }
}
