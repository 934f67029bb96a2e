/*
 * Shows the battery charge on a home-screen widget. Both refresh paths end in onUpdate: the system
 * calls it directly, and onReceive calls it for the custom broadcast with every placed instance of
 * this provider. onUpdate then builds one RemoteViews and pushes it to each id.
 */
package com.welnoren.phone.security.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.widget.RemoteViews
import com.welnoren.phone.security.utils.Config
import com.ralrobex.phone.safe.security.R

/**
 * Battery widget: the battery level in percent; a tap opens power saving.
 * Refreshed by the system and by the dashboard's "ACTION_BATTERY_AUTO_UPDATE_WIDGET" broadcast.
 */
class BatteryWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The views do not depend on the widget id, so one build serves all instances and the
        // battery is read once.
        val views = buildViews(context)
        for (id in appWidgetIds) appWidgetManager.updateAppWidget(id, views)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super keeps the standard widget broadcasts working, since it turns the system update
        // into a call to onUpdate.
        super.onReceive(context, intent)
        if (intent.action == "ACTION_BATTERY_AUTO_UPDATE_WIDGET") {
            val manager = AppWidgetManager.getInstance(context)
            // The ids are looked up here because the custom broadcast carries none; with no widget
            // placed the array is empty and nothing is pushed.
            onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, BatteryWidgetProvider::class.java)))
        }
    }

    private fun buildViews(context: Context): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_battery)
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        // Capacity is the charge in percent, so 57 shows as "57%"; without the battery service the
        // text reads "0%".
        val percent = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0
        views.setTextViewText(R.id.widgetBattery_tvPercent, "$percent%")
        views.setOnClickPendingIntent(R.id.widgetBattery_root, widgetOpenFunctionIntent(context, Config.FUNCTION.POWER_SAVING))
        return views
    }
}
