/*
 * Sums cached file sizes through ScanCache for this fragment, returning 0 when the fragment has no
 * context.
 */
package com.welnoren.phone.security.ui.screen.main.home

import com.welnoren.phone.security.ui.screen.junkfile.ScanCache

fun MainHomeFragment.scan(): Long {
    val context = this.context
    var scanCache =
        context?.let { ScanCache(it,null) }
    var total: Long = 0
    if (scanCache != null) {
        total += scanCache.scanCacheSize()
    }
    return total
}
