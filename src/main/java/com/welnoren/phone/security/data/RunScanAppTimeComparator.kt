/*
 * Orders UsageStats by total foreground time, longest first; a null entry throws
 * NullPointerException.
 */
package com.welnoren.phone.security.data

import android.app.usage.UsageStats

class RunScanAppTimeComparator : Comparator<UsageStats?> {
    override fun compare(first: UsageStats?, second: UsageStats?): Int {
        return second!!.totalTimeInForeground.compareTo(first!!.totalTimeInForeground)
    }
}
