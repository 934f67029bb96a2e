/*
 * Sorts UsageStats by descending foreground time; passing a null entry throws
 * NullPointerException.
 */
package com.welnoren.phone.security.data

import android.app.usage.UsageStats

class TotalAppTimeComparator : Comparator<UsageStats?> {
    override fun compare(first: UsageStats?, second: UsageStats?): Int {
        return second!!.totalTimeInForeground.compareTo(first!!.totalTimeInForeground)
    }
}
