/*
 * Shows the CPU temperature on a home-screen widget, refreshed the same two ways as the battery
 * widget: the system calls onUpdate, and the custom broadcast makes onReceive call it with all ids
 * of this provider. Each refresh reads the temperature once and gives the same views to every
 * instance.
 */
package com.welnoren.phone.security.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.welnoren.phone.security.ui.screen.main.home.readCpuTemperature
import com.welnoren.phone.security.utils.Config
import com.ralrobex.phone.safe.security.R

/**
 * CPU widget: the CPU temperature in degrees Celsius; a tap opens the CPU cooler.
 * Refreshed by the system and by the dashboard's "ACTION_CPU_AUTO_UPDATE_WIDGET" broadcast.
 */
class CPUWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = buildViews(context)
        for (id in appWidgetIds) appWidgetManager.updateAppWidget(id, views)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The action string must equal the one the sender uses; any other intent is handled by
        // super alone.
        if (intent.action == "ACTION_CPU_AUTO_UPDATE_WIDGET") {
            val manager = AppWidgetManager.getInstance(context)
            onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, CPUWidgetProvider::class.java)))
        }
    }

    private fun buildViews(context: Context): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_cpu)
        // The reading goes into the text exactly as readCpuTemperature returns it, with no
        // rounding or conversion here; only the °C suffix is added.
        views.setTextViewText(R.id.widgetCpu_tvTemp, "${readCpuTemperature()}°C")
        // CPU_COOLER's id is passed along, and it also serves as the PendingIntent request code.
        views.setOnClickPendingIntent(R.id.widgetCpu_root, widgetOpenFunctionIntent(context, Config.FUNCTION.CPU_COOLER))
        return views
    }
}
