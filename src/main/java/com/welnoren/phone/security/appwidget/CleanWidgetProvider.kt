package com.welnoren.phone.security.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.welnoren.phone.security.utils.Config
import com.ralrobex.phone.safe.security.R

/**
 * Phone-clean widget: used storage in percent and used/total size; a tap opens the junk cleaner.
 * Refreshed by the system and by the dashboard's "ACTION_CLEAN_AUTO_UPDATE_WIDGET" broadcast.
 */
class CleanWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = buildViews(context)
        for (id in appWidgetIds) appWidgetManager.updateAppWidget(id, views)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // super runs first so normal update broadcasts still reach onUpdate.
        if (intent.action == "ACTION_CLEAN_AUTO_UPDATE_WIDGET") {
            val manager = AppWidgetManager.getInstance(context)
            onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, CleanWidgetProvider::class.java)))
        }
    }

    private fun buildViews(context: Context): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_clean)
        // {free, total} in bytes; {0, 0} when the volumes cannot be read.
        val storage = StorageHelperUtil.getMemoryInfoData(context)
        val total = storage[1]
        // Used share is (total - free) * 100 / total, with integer division truncating. For
        // example, 32 GB free of 128 GB gives 75%; a zero total shows 0%.
        val percent = if (total > 0) ((total - storage[0]) * 100 / total).toInt() else 0
        views.setTextViewText(R.id.widgetClean_tvPercent, "$percent%")
        // The detail text comes from a second read of the volumes, separate from the percent
        // above.
        views.setTextViewText(R.id.widgetClean_tvDetail, StorageHelperUtil.getMemoryInfo(context))
        views.setOnClickPendingIntent(R.id.widgetClean_root, widgetOpenFunctionIntent(context, Config.FUNCTION.JUNK_FILES))
        return views
    }
}
