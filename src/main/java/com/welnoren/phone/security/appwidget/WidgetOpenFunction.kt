package com.welnoren.phone.security.appwidget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.welnoren.phone.security.utils.Config

/**
 * A widget tap opens the app at its launcher screen (the splash) with "widget_open_funtion" set to
 * the tool the widget stands for; HomeFragment then opens that tool.
 */
fun widgetOpenFunctionIntent(context: Context, function: Config.FUNCTION): PendingIntent? {
    // Without a launcher intent the widget gets a null PendingIntent, so a tap does nothing.
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
    // CLEAR_TASK drops any open screens, so the splash starts the flow fresh.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.putExtra("widget_open_funtion", function.id)
    // The function id is the request code, so each widget kind keeps its own PendingIntent.
    return PendingIntent.getActivity(
        context,
        function.id,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}
