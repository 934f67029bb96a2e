package com.welnoren.phone.security.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.welnoren.phone.security.data.UtilsGetTotalRam
import com.welnoren.phone.security.utils.Config
import com.ralrobex.phone.safe.security.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Memory widget: used RAM in percent and used/total size; a tap opens the phone booster.
 * Refreshed by the system and by the dashboard's "ACTION_AUTO_UPDATE_WIDGET" broadcast.
 */
class MyAppWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The RAM reader is a suspend function; the broadcast is kept alive until the views are set.
        val pendingResult = goAsync()
        // Dispatchers.Default keeps the RAM read off the main thread. The scope is not tied to any
        // lifecycle.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val views = buildViews(context)
                for (id in appWidgetIds) appWidgetManager.updateAppWidget(id, views)
            } finally {
                pendingResult.finish()
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == "ACTION_AUTO_UPDATE_WIDGET") {
            val manager = AppWidgetManager.getInstance(context)
            onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, MyAppWidgetProvider::class.java)))
        }
    }

    private suspend fun buildViews(context: Context): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_memory)
        // first is the total RAM, second the used RAM, both in bytes.
        val ram = UtilsGetTotalRam.getInstance().getTotalRam(0)
        val total = ram.first.toFloat()
        val used = ram.second.toFloat()
        // This uses float math: 3.0 GB used of 8.0 GB is 37.5, shown as 37%. A zero total shows
        // 0%.
        val percent = if (total > 0) (used * 100 / total).toInt() else 0
        views.setTextViewText(R.id.widgetMemory_tvPercent, "$percent%")
        // The detail reads "used/total unit": used has one decimal, total is a whole number, and
        // both step in units of 1024.
        views.setTextViewText(
            R.id.widgetMemory_tvDetail,
            StorageHelperUtil.formatSizeOneDecimal(used, 1024f) + "/" +
                StorageHelperUtil.formatSizeWholeNumber(total, 1024f) + " " +
                StorageHelperUtil.getSizeUnit(total, 1024f)
        )
        views.setOnClickPendingIntent(R.id.widgetMemory_root, widgetOpenFunctionIntent(context, Config.FUNCTION.PHONE_BOOST))
        return views
    }
}
