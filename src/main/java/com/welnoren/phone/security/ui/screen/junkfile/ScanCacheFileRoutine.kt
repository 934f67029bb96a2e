/*
 * Runs a system-cache scan and, when it finds entries, builds one checked, expanded group from
 * them. It adds the scanned size to the fragment's running junk total and appends the group to the
 * shared list. Progress is reported through FmFirstJunkFileScanCacheListener, and the list and
 * adapter are only touched inside runOnUiThread.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.model.ChildItem
import com.welnoren.phone.security.model.GroupItem
import com.ralrobex.phone.safe.security.R

class ScanCacheFileRoutine(private val file: FmFirstJunkFile) {
    suspend operator fun invoke() {
        val context = file.context ?: MyCleanApp.context()
        val scanCache: ScanCache = ScanCache(context, FmFirstJunkFileScanCacheListener(file))
        val childCache: ArrayList<ChildItem> = scanCache.scanAllCache()
        // An empty scan result adds nothing to the list or to the total.
        if (childCache.isNotEmpty()) {
            val groupItem = GroupItem()
            groupItem.title = file.getStringRes(R.string.system_cache)
            groupItem.total = scanCache.mTotalSize
            groupItem.check = true
            groupItem.expand = true
            groupItem.type = 1
            groupItem.items = childCache
            // Every child starts checked, matching the group's own check flag.
            groupItem.items.forEach { it.check = true }
            file.mTotalJunkTemp += scanCache.mTotalSize
            val ac = file.activity
            ac?.runOnUiThread {
                file.mGroupItems.add(groupItem)
                file.mAdapterCleaner?.notifyDataSetChanged()
                FmFirstJunkFileRunnable0(file, 0).run()
            }
        }
        // Step 2 (stop the cache spinner, show the total) is posted even when no cache was found.
        file.activity?.runOnUiThread(FmFirstJunkFileRunnable0(file, 2))
    }

}
