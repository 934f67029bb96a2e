/*
 * Scans every cache on the calling thread and wraps any results in a checked, expanded group. It
 * adds the group's size to the fragment's running total, then posts the group and a follow-up step
 * to the UI thread.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.content.Context
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.model.GroupItem
import com.ralrobex.phone.safe.security.R

class ScanCacheFileJob(private val junkFile: FmJunkFile) {

    fun invokeSuspend() {
        // Falls back to the application context once the fragment is detached.
        val context: Context = junkFile.context ?: MyCleanApp.context()
        val scanCache = ScanCache(context, FmJunkFileCacheScanListener(junkFile))
        val list = scanCache.scanAllCache()
        // Empty results add no group and no size, but the final UI step below still runs.
        if (list.isNotEmpty()) {
            val groupItem = GroupItem()
            groupItem.title = junkFile.getStringRes(R.string.system_cache)
            groupItem.total = scanCache.mTotalSize
            groupItem.check = true
            groupItem.expand = true
            groupItem.type = 1
            groupItem.items = list
            // Each child starts checked as well, matching the checked group.
            for (child in groupItem.items) {
                child.check = true
            }
            // mTotalSize is read after scanAllCache returns, so it holds this scan's total.
            junkFile.mTotalJunkTemp += scanCache.mTotalSize
            junkFile.activity?.runOnUiThread(FmJunkFileOldApkLambda(junkFile, groupItem, 0))
        }
        junkFile.activity?.runOnUiThread(FmJunkFileLambda0(junkFile, 2))
    }
}
