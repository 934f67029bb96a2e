/*
 * Builds and posts the app's reminder notifications: an auto-clean countdown, single-function
 * small reminders, an hourly or daily clean reminder, install and uninstall alerts, and a spam
 * summary. Each show method logs a tracking event, fills a RemoteViews layout, and wraps an intent
 * in a broadcast PendingIntent through getNotifyPendingIntent. On Android O and later it creates a
 * channel whose id is the notification id as text, then posts under that same id. Four of the five
 * posting methods first cancel every notification the app has showing, so a new reminder replaces
 * whatever was there. Taps and dismissals come back as broadcasts limited to the app's own
 * package, using actions such as NOTIFY_ACTION_RECEIVER and NOTIFY_ACTION_DISMISS.
 */
package com.welnoren.phone.security.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Build
import android.os.CountDownTimer
import android.service.notification.StatusBarNotification
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.ui.screen.splash.SplashActivity
import com.welnoren.phone.security.utils.PreferenceUtils
import com.welnoren.phone.security.utils.Toolbox
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Holds no fields. Every method works only from its arguments, the preferences singleton and the
 * application instance, so any instance behaves the same as any other.
 */
class NotificationUtil {

    /**
     * Tracks a click on a notification button and returns the broadcast it sends
     */
    fun onButtonNotificationClick(context: Context, idView: Int): PendingIntent {
        // This branch only records tracking and does not change the broadcast built below.
        // llNotifySecurity and notifyMn_ll_cleanup both report junk_clean. Any other id, including
        // R.id.tv_clean_spam passed by the callers in this class, logs nothing.
        when (idView) {
            R.id.llNotifySecurity -> {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.MAIN_FUNCTION, "action_type" to "start", "from" to "icon_on_screen", "remind_function" to "junk_clean"
                )
            }
            R.id.notifyMn_ll_cleanup -> {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.MAIN_FUNCTION,
                    "action_type" to "start",
                    "from" to "icon_on_screen",
                    "remind_function" to "junk_clean"
                )
            }
            R.id.notifyMn_ll_boost -> {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.MAIN_FUNCTION,
                    "action_type" to "start",
                    "from" to "icon_on_screen",
                    "remind_function" to "phone_booster"
                )
            }
            R.id.notifyMn_ll_cooldown -> {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.MAIN_FUNCTION,
                    "action_type" to "start",
                    "from" to "icon_on_screen",
                    "remind_function" to "cpu_cooler"
                )
            }
            R.id.notifyMn_ll_pin -> {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.MAIN_FUNCTION,
                    "action_type" to "start",
                    "from" to "icon_on_screen",
                    "remind_function" to "power_saving"
                )
            }
            else -> {
            }
        }
        // The clicked view id travels as an extra, so one receiver can tell the buttons apart.
        // setPackage keeps the broadcast inside this app.
        val intent = Intent("acction click notification")
        intent.setPackage(context.packageName)
        intent.putExtra("extra click button", idView)
        // Using the view id as the request code gives each button its own PendingIntent. With no
        // update flag, a matching PendingIntent that already exists is returned as it is, which is
        // harmless here because its only extra is that same id.
        return PendingIntent.getBroadcast(context, idView, intent, immutableFlags(0))
    }

    /**
     * Mutates the caller's intent: its action is overwritten with NOTIFY_ACTION_RECEIVER and its
     * package is fixed to this app. It must therefore be called after all extras are put, because
     * the PendingIntent copies the intent at creation.
     */
    fun getNotifyPendingIntent(
        context: Context,
        notificationId: Int,
        iNoti: Intent
    ): PendingIntent {
        iNoti.action = "NOTIFY_ACTION_RECEIVER"
        iNoti.setPackage(context.packageName)
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier PendingIntent with the same
        // request code. A new reminder for the same id therefore carries its own open-function
        // code rather than the old one.
        return PendingIntent.getBroadcast(
            context,
            notificationId,
            iNoti,
            immutableFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    /**
     * Sends a broadcast carrying the notification id, which lets listeners such as the auto-clean
     * countdown receiver ignore dismissals meant for other notifications.
     */
    fun getDismissIntent(notificationId: Int, context: Context): PendingIntent? {
        val dismissIntent = Intent("NOTIFY_ACTION_DISMISS")
        dismissIntent.setPackage(context.packageName)
        dismissIntent.putExtra("NOTIFY_ID_ACTION_DISMISS", notificationId)
        // FLAG_CANCEL_CURRENT voids any earlier dismiss PendingIntent with this request code, so
        // close buttons on older copies of the same notification stop firing.
        return PendingIntent.getBroadcast(
            context, notificationId, dismissIntent, immutableFlags(PendingIntent.FLAG_CANCEL_CURRENT)
        )
    }

    /**
     * pendingIntent FullScreen
     *
     */
    fun fakeFullPendingIntent(context: Context): PendingIntent {
        // The request code and action are fixed and there are no extras, so every caller shares
        // one PendingIntent. When the auto-open switch is off, it serves as the full-screen intent
        // in place of the content intent, and triggering it only sends this broadcast.
        val fakeIntent = Intent("NotificationUtil")
        fakeIntent.setPackage(context.packageName)
        return PendingIntent.getBroadcast(context, 898989, fakeIntent, immutableFlags(PendingIntent.FLAG_UPDATE_CURRENT))
    }

    /**
     * FLAG_IMMUTABLE exists only from API 23. For example, FLAG_UPDATE_CURRENT becomes
     * FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE on newer devices and is left unchanged on older ones.
     */
    private fun immutableFlags(flags: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags or PendingIntent.FLAG_IMMUTABLE
        } else {
            flags
        }
    }

    /**
     * Both the countdown's onFinish and the receiver itself may unregister the same receiver.
     * Unregistering one that is already gone throws, so the exception is swallowed and a null
     * receiver is skipped.
     */
    private fun unregisterQuietly(context: Context, receiver: BroadcastReceiver?) {
        if (receiver == null) return
        try {
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
    }

    /**
     * notification auto clean
     *
     * @param context
     * @param notificationID
     */
    fun showNotificationAlarmAutoClean(context: Context, notificationID: Int) {
        // Posts a notification that counts down five seconds and then opens SplashActivity unless
        // the user taps or dismisses it first. It must run on a thread with a Looper, because
        // CountDownTimer binds its handler to the calling thread.
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            // Clears every notification this app is showing before the countdown is posted.
            nm.cancelAll()
        } catch (e: Exception) {
        }
        val intent = Intent("NOTIFY_ACTION_RECEIVER")
        val remoteViews = RemoteViews(context.packageName, R.layout.layout_notification_auto_clean)
        remoteViews.setViewVisibility(R.id.notifyAutoCleanNative_timeClock, View.VISIBLE)
        // The close button sends NOTIFY_ACTION_DISMISS for this id. The receiver registered below
        // listens for it to stop the countdown.
        val dismissIntent = getDismissIntent(notificationID, context)
        remoteViews.setOnClickPendingIntent(R.id.notifyAutoCleanNative_close, dismissIntent)
        var seconds: Long? = null
        // Only id 100012 gets the tracking event and the open-function extras. Any other id posts
        // with a bare NOTIFY_ACTION_RECEIVER intent.
        if (notificationID == 100012) {
            TrackingManager.trackingAllApp(
                context,
                TrackingEventName.REMINDER,
                "action_type" to "start",
                "remind_type" to "notify",
                "remind_position" to "notify_auto_clean",
                "remind_function" to "auto_clean",
                "action_name" to "show"
            )
            intent.putExtra("alarm open funtion", 1)
            intent.putExtra("NOTIFY_FUNCTION_NAME", 100012)
        }
        // Built after the extras above because the PendingIntent copies the intent at this moment.
        val notifyResultIntent: PendingIntent = getNotifyPendingIntent(context, notificationID, intent)
        // The channel id is the notification id as text and must equal the id given to the builder
        // below. Creating a channel that already exists does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notifyTitle: CharSequence = context.getString(R.string.app_name)
            val notifyChanel = "$notificationID"
            val notificationChannel = NotificationChannel(
                notifyChanel,
                notifyTitle,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = "Remind Push Notification"
            nm.createNotificationChannel(notificationChannel)
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("acction click notification")
        remoteViews.setOnClickPendingIntent(R.id.tv_clean_spam, onButtonNotificationClick(context, R.id.tv_clean_spam))
        val fullIntent = Intent(intent)
        fullIntent.putExtra("NOTIFY_FULL_INTENT", true)
        getNotifyPendingIntent(context, notificationID + 10000, fullIntent)
        val notificationChannelId = "" + notificationID
        val notificationBuilder = NotificationCompat.Builder(context, notificationChannelId)
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notificationBuilder.setCustomContentView(remoteViews)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationBuilder.setContentIntent(notifyResultIntent)
        notificationBuilder.setCustomHeadsUpContentView(remoteViews)
        notificationBuilder.setSmallIcon(R.drawable.logo)

        notificationBuilder.setAutoCancel(true)
        // With the auto-open switch off, the full-screen slot gets the shared broadcast from
        // fakeFullPendingIntent. With it on, a full-screen launch fires the same PendingIntent as
        // a tap.
        notificationBuilder.setFullScreenIntent(if (!PreferenceUtils.getInstance(null).isSwitchAutoOpenApp()) fakeFullPendingIntent(context) else notifyResultIntent, true)
        val notification: Notification = notificationBuilder.build()
        val appContext = context.applicationContext
        // Declared before the timer so onFinish can capture it, and assigned once the receiver
        // exists. If the timer finishes first, the value is still the receiver set below, because
        // both are set before start().
        var stopReceiver: BroadcastReceiver? = null
        // Five seconds with one-second ticks. Ticks are delivered through the calling thread's
        // looper, so the first one arrives after this method has posted the notification.
        val countDownTimer: CountDownTimer = object : CountDownTimer(5000, 1000) { //auto clean times 5s
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates; for example, 3987 ms left gives 3, shown as "00:03".
                // The format pads a single digit, which fits because the count never exceeds 5.
                seconds = millisUntilFinished / 1000
                remoteViews.setTextViewText(R.id.notifyAutoCleanNative_timeClock, "00:0$seconds")
                // Re-posting the same notification makes the system redraw the RemoteViews with
                // the new clock text.
                nm.notify(notificationID, notification)
            }

            // Runs only if the receiver did not cancel the timer first. It unregisters the
            // receiver, starts SplashActivity with open-function code 1, and removes notification
            // 100012. NEW_TASK is required because the context may not be an activity.
            override fun onFinish() {
                unregisterQuietly(appContext, stopReceiver)
                try {
                    val notifyResultIntent2 = Intent(context, SplashActivity::class.java)
                    notifyResultIntent2.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    notifyResultIntent2.putExtra(
                        "alarm open funtion",
                        1
                    )
                    context.startActivity(notifyResultIntent2)
                    nm.cancel(100012)
                } catch (e: Exception) {

                }
            }
        }
        // A NOTIFY_ACTION_RECEIVER broadcast stops the countdown whatever its source. A dismiss
        // stops it only when its id matches. For example, a dismiss carrying 10005 during a
        // countdown for 100012 returns early. A dismiss with no id extra defaults to this id and
        // so counts as a match.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) {
                if (i.action == "NOTIFY_ACTION_DISMISS" &&
                    i.getIntExtra("NOTIFY_ID_ACTION_DISMISS", notificationID) != notificationID
                ) {
                    return
                }
                countDownTimer.cancel()
                unregisterQuietly(appContext, this)
            }
        }
        stopReceiver = receiver
        val stopFilter = IntentFilter()
        stopFilter.addAction("NOTIFY_ACTION_DISMISS")
        stopFilter.addAction("NOTIFY_ACTION_RECEIVER")
        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // reach it. It is registered on the application context so it is not tied to the caller's
        // lifetime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(receiver, stopFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            appContext.registerReceiver(receiver, stopFilter)
        }
        // The receiver is registered before the timer starts, so a tap or dismissal that arrives
        // right after posting is not missed.
        countDownTimer.start()
        // send notification
        nm.notify(notificationID, notification)
    }

    // small reminder notification for a single function
    fun showNotificationSmallAlarm(context: Context, notificationId: Int) {
        // Shows a one-function reminder whose text, background and open-function code depend on
        // the id. The content intent carries the id as NOTIFY_FUNCTION_NAME so the receiver knows
        // which reminder was tapped.
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var titleStr: String
        try {
            nm.cancelAll()
        } catch (e: Exception) {
        }
        val intent = Intent("NOTIFY_ACTION_RECEIVER")
        intent.putExtra(
            "NOTIFY_FUNCTION_NAME",
            notificationId
        ) // cho biet chinh xac action nao
        val remoteViews = RemoteViews(context.packageName, R.layout.layout_notification_small)
        // The ids map to open-function codes as follows: 10005 to 2, 10006 to 5, 100011 to 5,
        // 10007 to 1, 10004 to 3 and 100010 to 18. Any other id posts the bare layout with no
        // text, no background change and no code.
        when (notificationId) {
            10005 -> {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    "action_type" to "start",
                    "remind_type" to "notify",
                    "remind_position" to TrackingEventName.NOTIFY_OFF_30P.value,
                    "remind_function" to "cpu_cooler",
                    "action_name" to "show"
                )
                val high = getStringRes(R.string.high, context)
                // The format string receives an HTML font span around the word "high". convertHtml
                // then turns the whole string into styled text.
                titleStr = String.format(
                    getStringRes(R.string.txt_notify_cpu_new, context),
                    "<font color='#FF5B5A'>$high</font >"
                )
                remoteViews.setTextViewText(R.id.notificationSmall_des, convertHtml(titleStr))
                // Locale.ROOT gives the same uppercase on every device locale, so a locale such as
                // Turkish cannot change how the letter i is cased.
                titleStr = getStringRes(R.string.cool_down, context).uppercase(Locale.ROOT)
                remoteViews.setTextViewText(R.id.notificationSmall_action, titleStr)
                // A RemoteViews layout cannot be changed directly, so the background is set by
                // naming setBackgroundResource, which the system calls on the view when it draws
                // the notification.
                remoteViews.setInt(
                    R.id.notificationSmall_rlBG,
                    "setBackgroundResource",
                    R.drawable.bg_notify_small_cpu
                )
                intent.putExtra("alarm open funtion", 2)
            }
            10006 -> {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    "action_type" to "start",
                    "remind_type" to "notify",
                    "remind_position" to "notify_off_30p",
                    "remind_function" to "power_saving",
                    "action_name" to "show"
                )
                remoteViews.setTextViewText(R.id.notificationSmall_des, getStringRes(R.string.txt_notify_pin, context))
                titleStr = getStringRes(R.string.optimize, context).uppercase(Locale.ROOT)
                remoteViews.setTextViewText(R.id.notificationSmall_action, titleStr)
                intent.putExtra("alarm open funtion", 5)
                remoteViews.setInt(R.id.notificationSmall_rlBG, "setBackgroundResource", R.drawable.bg_notify_small_power)
            }
            100011 -> {
                remoteViews.setInt(
                    R.id.notificationSmall_rlBG,
                    "setBackgroundResource",
                    R.drawable.bg_notify_small_fast_charge
                )
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    "action_type" to "start",
                    "remind_type" to "notify",
                    "remind_position" to TrackingEventName.NOTIFY_OFF_30P.value,
                    "remind_function" to "smart_charge",
                    "action_name" to "show"
                )
                titleStr = context.getString(R.string.fast_charge).uppercase(Locale.ROOT)
                remoteViews.setTextViewText(R.id.notificationSmall_action, titleStr)
                // Plain text joined with a line break. Unlike the other cases, no HTML conversion
                // is applied.
                remoteViews.setTextViewText(R.id.notificationSmall_des, getStringRes(R.string.some_app_are_draining, context) + "\n" + getStringRes(R.string.click_to_optimized, context))
                intent.putExtra("alarm open funtion", 5)
            }
            10007 -> {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    "action_type" to "start",
                    "remind_type" to "notify",
                    "remind_position" to "notify_off_30p",
                    "remind_function" to "junk_clean",
                    "action_name" to "show"
                )
                intent.putExtra("alarm open funtion", 1)
                // The preference is read with the same fallback value. A stored value of 0 is
                // treated as unset and keeps the built-in value.
                var junkSize = 1324087820L
                val mJunksizeTemp =
                    PreferenceUtils.getInstance(null).getLong("key junk file", 1324087820L)
                if (mJunksizeTemp != 0L) {
                    junkSize = mJunksizeTemp
                }
                val junkText = getStringRes(R.string.text_junk_noti, context)
                // readable size with a 1024 step
                val totalJunkSize = if (junkSize <= 0L) {
                    "0 MB"
                } else {
                    val units = arrayOf("B", "KB", "MB", "GB", "TB")
                    val size = junkSize.toDouble()
                    val digitGroups = (Math.log10(size) / Math.log10(1024.0)).toInt()
                    // Locale.US fixes the decimal point and comma grouping. The pattern keeps at
                    // most one decimal place, so 1,048,576 bytes shows as "1 MB".
                    DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US))
                        .format(size / Math.pow(1024.0, digitGroups.toDouble())) + " " + units[digitGroups]
                }
                // The size goes on a new line in red. convertHtml below turns the br and font tags
                // into spans.
                val mStringTmp = junkText +
                        " <br><font color='#F30808'>$totalJunkSize</font >"

                remoteViews.setTextViewText(R.id.notificationSmall_des, convertHtml(mStringTmp))
                titleStr = context.getString(R.string.clean).uppercase(Locale.ROOT)
                remoteViews.setTextViewText(R.id.notificationSmall_action, titleStr)
                remoteViews.setInt(
                    R.id.notificationSmall_rlBG, "setBackgroundResource", R.drawable.bg_notify_small_clean
                )
            }
            10004 -> {
                val txtNotifyBoost = context.getString(R.string.boost)
                titleStr = txtNotifyBoost.uppercase(Locale.ROOT)
                remoteViews.setTextViewText(R.id.notificationSmall_action, titleStr)
                remoteViews.setTextViewText(R.id.notificationSmall_des,getStringRes(R.string.txt_notify_boost_new,context)
                )
                remoteViews.setInt(
                    R.id.notificationSmall_rlBG,
                    "setBackgroundResource",
                    R.drawable.bg_notify_small_fast_charge
                )
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    "action_type" to "start",
                    "remind_type" to "notify",
                    "remind_position" to TrackingEventName.NOTIFY_OFF_30P.value,
                    "remind_function" to "phone_booster",
                    "action_name" to "show"
                )
                intent.putExtra("alarm open funtion", 3)
            }
            100010 -> {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    "action_type" to "start",
                    "remind_type" to "notify",
                    "remind_position" to TrackingEventName.NOTIFY_OFF_30P.value,
                    "remind_function" to "low_battery",
                    "action_name" to "show"
                )
                remoteViews.setTextViewText(
                    R.id.notificationSmall_action,
                    context.getString(R.string.optimize)
                )
                // Falls back to 10 both when the preferences object is null and when the key is
                // missing.
                val percentLowBatter = PreferenceUtils.getInstance(null).getPreferences()
                    ?.getInt("turn on notifi battery level", 10) ?: 10
                // The percentage is wrapped in a red font span between two localized phrases, then
                // converted to styled text.
                val mText =
                    getStringRes(R.string.text_scan_battery, context) + " <br>" + "<font color='#F30808'>" + "$percentLowBatter%" + "</font > " + getStringRes(
                        R.string.phone_lower_pin,
                        context
                    )
                remoteViews.setTextViewText(R.id.notificationSmall_des, convertHtml(mText))
                remoteViews.setInt(
                    R.id.notificationSmall_rlBG,
                    "setBackgroundResource",
                    R.drawable.bg_notify_small_cpu
                )
                intent.putExtra("alarm open funtion", 18)
            }
        }
        // The close button sends the dismiss broadcast for this id, which a running auto-clean
        // countdown for the same id would treat as a stop.
        remoteViews.setOnClickPendingIntent(
            R.id.notifyAutoCleanNative_close,
            getDismissIntent(notificationId, context)
        )
        // Created after the switch so the copied intent includes the open-function code set by the
        // chosen case.
        val notifyResultIntent = getNotifyPendingIntent(context, notificationId, intent)
        // Each small reminder id gets its own high-importance channel named after the app. The
        // builder below uses the same id string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notifyTitle: CharSequence = context.getString(R.string.app_name)
            val notifyChanel = "$notificationId"
            val notificationChannel = NotificationChannel(
                notifyChanel,
                notifyTitle,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = "Remind Push Notification"
            nm.createNotificationChannel(notificationChannel)
        }

        val fullIntent = Intent(intent)
        fullIntent.putExtra("NOTIFY_FULL_INTENT", true)
        getNotifyPendingIntent(context, notificationId + 10000, fullIntent)

        val notifyChanel = "" + notificationId
        val notificationBuilder = NotificationCompat.Builder(context, notifyChanel)

        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notificationBuilder.setCustomContentView(remoteViews)

        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)

        notificationBuilder.setContentIntent(notifyResultIntent)
        notificationBuilder.setCustomHeadsUpContentView(remoteViews)
        notificationBuilder.setSmallIcon(R.drawable.logo)

        // Stamps the notification with the posting time, which the system uses when ordering and
        // displaying it.
        val currentTimeMillis = System.currentTimeMillis()
        notificationBuilder.setWhen(currentTimeMillis)

        notificationBuilder.setAutoCancel(true)
        // Same rule as in the auto-clean path: the shared broadcast when auto-open is off,
        // otherwise the content intent.
        notificationBuilder.setFullScreenIntent(if (!PreferenceUtils.getInstance(null).isSwitchAutoOpenApp()) fakeFullPendingIntent(context) else notifyResultIntent,true)
        val notification: Notification = notificationBuilder.build()

        nm.notify(notificationId, notification)
    }

    /**
     * Uses the application instance rather than a caller context. Any failure is swallowed, so it
     * never throws.
     */
    fun cancelNotificationClean(id: Int) {
        try {
            val mNotifyManager = MyCleanApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotifyManager.cancel(id)
        } catch (e: Exception) {
            "cancelNotificationClean, " + e.stackTraceToString()
        }
    }


    /**
     * Unlike the other posting methods, it does not clear existing notifications. It always posts
     * under id 10002, so each call replaces the previous spam summary. Only the notification's
     * package name is read, to load that app's icon.
     */
    fun postNotificationSpam(sbn: StatusBarNotification, totalSpam : Int) {
        val context = MyCleanApp.getInstance()
        TrackingManager.trackingAllApp(context, TrackingEventName.NOTIFY_SPAM, "action_name" to "show")

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On O and later the channel id is the localized app name, with low importance and
        // vibration on. Before O the channel id set on the builder has no effect.
        val mBuilder: NotificationCompat.Builder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Creating an Notification Channel
                val notificationChannel = NotificationChannel(
                    context.getString(R.string.app_name), "message",
                    NotificationManager.IMPORTANCE_LOW
                )

                notificationChannel.enableVibration(true)
                notificationManager.createNotificationChannel(notificationChannel)

                //Create Builder object to show notification
                NotificationCompat.Builder(context, context.getString(R.string.app_name))
            }  else {
                NotificationCompat.Builder(context).setChannelId(context.getString(R.string.app_name))
            }

        val remoteViews =
            RemoteViews(context.packageName, R.layout.layout_notification_clean)
        // The icon may be null, and that null is passed straight to the image view.
        val icon: Bitmap? = Toolbox.loadAppIcon(context, sbn.packageName)
        remoteViews.setImageViewBitmap(
            R.id.icon_iv,
            icon
        )
        remoteViews.setTextViewText(R.id.tv_content, "" + totalSpam)
        // The button's broadcast carries R.id.tv_clean_spam. That id has no branch in
        // onButtonNotificationClick, so no click-tracking event is logged.
        remoteViews.setOnClickPendingIntent(
            R.id.tv_clean_spam,
            onButtonNotificationClick(context, R.id.tv_clean_spam)
        )
        mBuilder.setContent(remoteViews)

        mBuilder.setSmallIcon(R.drawable.ic_notifi_small_hide)
        mBuilder.setAutoCancel(true)
        notificationManager.notify(10002, mBuilder.build())
    }

    /**
     * notification
     *
     * @param context
     * @param notificationID
     */

    fun showNotificationCleanBoostTime(context: Context, notificationID: Int) {
        // Throttles this reminder to at most one per hour. For example, if the last one was posted
        // 59 minutes ago, the difference is under 3,600,000 ms and the method returns before
        // touching any notification.
        val timeLastNotify = PreferenceUtils.getInstance(
            null
        ).getLong(
            "KEY_LAST_TIME_NOTIFY_CLEAN_APP", 0L
        )
        val timeStamp = System.currentTimeMillis() // format long
        if (timeStamp - timeLastNotify <= 3600000L) {
            return
        }
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            nm.cancelAll()
        } catch (e: Exception) {

        }
        val intent = Intent("NOTIFY_ACTION_RECEIVER")
        intent.putExtra("NOTIFY_FUNCTION_NAME", notificationID)
        intent.putExtra("alarm open funtion", 1)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP) // flag notification
        val packageName = context.packageName
        val contentIntent: PendingIntent
        val remoteViews = RemoteViews(packageName, R.layout.layout_notification_hour_day)
        val CLEAN_TIME_STAMP = PreferenceUtils.getInstance(null).getLong(
            "KEY_LAST_TIME_CLEAN_APP_REMIND", 0L
        )
        // Whole days since the last clean, rounded down. For example, 50 hours is 180,000,000 ms,
        // which divided by 86,400,000 gives 2.
        var content_clean =
            ((System.currentTimeMillis() - CLEAN_TIME_STAMP) / (1000 * 60 * 60 * 24)) // kiem tra tong So ngay chua lam sach
        // Less than a full day still reads as 1 day, so the message never says 0 days.
        if (content_clean == 0L) {
            content_clean += 1 // so ngay chua lam sach it nhat la 1
        }
        // A stored stamp of 0 means there has been no clean yet. It is forced to 1 rather than
        // counting days since the epoch.
        if (CLEAN_TIME_STAMP == 0L) { // thoi gian lan cuoi lam sach
            content_clean = 1
        }
        val remindMsg = context.getString(R.string.hour_day_remind_message)
        // The singular string is used only when the count is exactly 1.
        val daysUnit =
            context.getString((if (content_clean == 1L) R.string.text_single_day else R.string.text_more_day))
        // The day text is wrapped in a bold, colored span before being placed into the reminder
        // message.
        val messageHtml =
            String.format(
                remindMsg,
                "<font color='#FF623D'><b>" + java.lang.String.format(daysUnit, content_clean) + "</b></font >"
            )
        val messageUsHearts: Spanned
        messageUsHearts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(messageHtml, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(messageHtml)
        }

        // Only 21000 and 22000 set the title, and they differ only in the tracked position. Any
        // other id posts the layout with its title left untouched.
        when (notificationID) {
            21000 -> {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    "remind_type" to "notify",
                    "remind_position" to TrackingEventName.NOTIFY_SCREEN_HOUR.value,
                    "remind_function" to "junk_clean",
                    "action_name" to "show"
                )
                remoteViews.setTextViewText(R.id.hourDayNotify_tvTitle, messageUsHearts)
                intent.putExtra("alarm open funtion", 1)
            }
            22000 -> {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    "remind_type" to "notify",
                    "remind_position" to TrackingEventName.NOTIFY_SCREEN_DAY.value,
                    "remind_function" to "junk_clean",
                    "action_name" to "show"
                )
                remoteViews.setTextViewText(R.id.hourDayNotify_tvTitle, messageUsHearts)
                intent.putExtra("alarm open funtion", 1)
            }
        }
        // Created after the switch so the copy carries any extras the chosen case added.
        contentIntent = getNotifyPendingIntent(context, notificationID, intent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notifyTitle: CharSequence = context.getString(R.string.app_name)
            val notifyChanel = "" + notificationID
            val notificationChannel = NotificationChannel(
                notifyChanel,
                notifyTitle,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = "NOTIFICATION_HOUR"
            nm.createNotificationChannel(notificationChannel)
        }
        // The timestamp is saved before posting, so the one-hour gate applies even if building or
        // posting fails later.
        PreferenceUtils.getInstance(null).putLong(
            "KEY_LAST_TIME_NOTIFY_CLEAN_APP",
            System.currentTimeMillis()
        )

        val fullIntent = Intent(intent)
        fullIntent.putExtra("NOTIFY_FULL_INTENT", true)
        getNotifyPendingIntent(context, notificationID + 10000, fullIntent)

        val notifyChanel = "" + notificationID
        val notificationBuilder = NotificationCompat.Builder(context, notifyChanel)
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        notificationBuilder.setCustomContentView(remoteViews)
        notificationBuilder.setCustomHeadsUpContentView(remoteViews)

        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)

        notificationBuilder.setContentIntent(contentIntent)

        notificationBuilder.setSmallIcon(R.drawable.logo)

        notificationBuilder.setAutoCancel(true)
        // The full-screen target follows the same auto-open switch rule as the other reminders.
        notificationBuilder.setFullScreenIntent(if (!PreferenceUtils.getInstance(null).isSwitchAutoOpenApp()) fakeFullPendingIntent(context) else contentIntent,true)
        val notification: Notification = notificationBuilder.build()

        nm.notify(notificationID, notification)
    }

    /**
     * showNotificationInstallUninstallApk
     *
     * @param context
     * @param packageName
     * @param notificationID
     */

    fun showNotificationInstallUninstallApk(context: Context, packageName: String?, notificationID: Int) {
        // Shows an alert after an app change. Id 10009 takes the uninstall layout; any other id
        // takes the install layout. If the manager, the layout or the text cannot be built, the
        // method returns without posting.
        val nm: NotificationManager
        try {
            nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        } catch (e: Exception) {
            return
        }
        try {
            nm.cancelAll()
        } catch (e: Exception) {

        }
        val remoteViews: RemoteViews
        val intent: Intent

        // The uninstall branch names the package in bold. The install branch looks up the
        // installed app's label instead.
        if (notificationID == 10009) {
            try {
                remoteViews = RemoteViews(context.packageName, R.layout.activiti_notify_app_uninstall)
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    "remind_type" to "notify",
                    "remind_position" to TrackingEventName.FT_UNINSTALL.value,
                    "remind_function" to "junk_clean",
                    "action_name" to "show"
                )
                intent = Intent("NOTIFY_ACTION_RECEIVER")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("data open function", 1)
                intent.putExtra("alarm open funtion", 1)
                intent.putExtra("package recerver data", packageName)
                intent.putExtra("DATA_OPEN_UN_INSTALL", true)
                intent.putExtra("KEY_TRACKING_FROM", TrackingEventName.FT_UNINSTALL.value)
                intent.putExtra("KEY_TRACKING_TYPE", "notify")
                val uninstallContent: String
                // If string lookup fails, a generic uninstall message replaces the composed HTML.
                uninstallContent = try {
                    context.getString(R.string.remove_app_unistall_first) + " " + "<b>" + packageName + "</b> " + context.getString(R.string.remove_app_unistall_second) + " " + "<b><br> (" + context.getString(
                        R.string.app_name
                    ) + " " + context.getString(R.string.remove_app_unistall) + "</b>"
                } catch (e: Exception) {
                    context.getString(R.string.dectect_apk_uninstall)
                }
                remoteViews.setTextViewText(
                    R.id.appUninstallNotify_tv_content,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                        uninstallContent,
                        Html.FROM_HTML_MODE_COMPACT
                    ) else Html.fromHtml(uninstallContent)
                )
                remoteViews.setOnClickPendingIntent(R.id.appUninstall_tv_cancel, getDismissIntent(notificationID, context))
            } catch (ex: Exception) {
                return
            }
        } else {
            try {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    "remind_type" to "notify",
                    "remind_position" to TrackingEventName.FT_INSTALL.value,
                    "remind_function" to "junk_clean",
                    "action_name" to "show"
                )
                var detektmalware: String
                val spannedText: Spanned
                detektmalware = try {
                    // getApplicationInfo throws for a package that is not installed, including a
                    // null name, which becomes the text "null". The catch then falls back to a
                    // generic cleanup string.
                    val packInfo = context.packageManager?.getApplicationInfo(packageName.toString(), 0)
                    java.lang.String.format(
                        context.getString(R.string.text_scan_permissions),
                        "<font color='#FF623D'><b>" + packInfo?.loadLabel(context.packageManager) + "</b></font >"
                    )
                } catch (e: Exception) {
                    context.getString(R.string.conduct_cleanup)
                }
                spannedText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(detektmalware, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(detektmalware)
                }

                remoteViews = RemoteViews(context.packageName, R.layout.activiti_notify_app_install)
                intent = Intent("NOTIFY_ACTION_RECEIVER")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The install path sets open-function code 17 and flags DATA_OPEN_UN_INSTALL just
                // as the uninstall path does, so the receiver tells the two apart by the codes.
                intent.putExtra("data open function", 17)
                intent.putExtra("alarm open funtion", 17)
                intent.putExtra("alarm open funtion", 17)
                intent.putExtra("alarm open funtion", 17)
                intent.putExtra("package recerver data", packageName)
                intent.putExtra("KEY_TRACKING_FROM", TrackingEventName.FT_INSTALL.value)
                intent.putExtra("KEY_TRACKING_TYPE", "notify")
                intent.putExtra("DATA_OPEN_UN_INSTALL", true)
                remoteViews.setTextViewText(R.id.appInstallNotify_tv_detekt, spannedText)
                // Both layouts use the cancel button id appUninstall_tv_cancel, and it sends the
                // dismiss broadcast for this id.
                remoteViews.setOnClickPendingIntent(R.id.appUninstall_tv_cancel, getDismissIntent(notificationID, context))
            } catch (e: Exception) {
                return
            }
        }

        // Any failure from here to notify is swallowed, so the alert may silently not appear.
        try {
            val contentIntent = getNotifyPendingIntent(context, notificationID, intent)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notifyTitle: CharSequence = context.getString(R.string.app_name)
                val notifyChanel = "" + notificationID
                val notificationChannel = NotificationChannel(
                    notifyChanel,
                    notifyTitle,
                    NotificationManager.IMPORTANCE_HIGH
                )

                nm.createNotificationChannel(notificationChannel)
            }

            val fullIntent = Intent(intent)
            fullIntent.putExtra("NOTIFY_FULL_INTENT", true)
            getNotifyPendingIntent(context, notificationID + 10000, fullIntent)

            val notifyChannel = "" + notificationID
            val notificationBuilder = NotificationCompat.Builder(context, notifyChannel)

            notificationBuilder.setCustomContentView(remoteViews)
            notificationBuilder.setCustomHeadsUpContentView(remoteViews)
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
            notificationBuilder.setContentIntent(contentIntent)
            notificationBuilder.setSmallIcon(R.drawable.logo)

            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setFullScreenIntent(if (!PreferenceUtils.getInstance(null).isSwitchAutoOpenApp()) fakeFullPendingIntent(context) else contentIntent,true)
            val notification: Notification = notificationBuilder.build()
            //send notification
            nm.notify(notificationID, notification)
        } catch (e: Exception) {

        }
    }

    /**
     * Returns an empty string instead of throwing when the resource is missing. Callers can
     * therefore concatenate or format the result without checking it.
     */
    fun getStringRes(id: Int, mContext: Context): String {
        return try {
            mContext.resources.getString(id) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Uses compact mode from API 24 and the older single-argument form before it. If parsing
     * throws, the raw string is returned, tags included.
     */
    fun convertHtml(html: String?): CharSequence? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(
                    html, Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                return Html.fromHtml(html)
            }
        } catch (e: Exception) {
            return html
        }
    }

    companion object {
        /**
         * Returns a fresh object on every call rather than a shared one. Since the class has no
         * state, this makes no difference to callers.
         */
        @Synchronized
        fun getInstance(): NotificationUtil {
            return NotificationUtil()
        }
    }


}
