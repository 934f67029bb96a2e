/*
 * Sorts loaded open ads from highest to lowest priority by comparing o2 before o1.
 */
package com.ralrobex.data.fast.model.open_ads

import com.ralrobex.data.fast.model.dto.OpenAdsLoadedItem

internal class PriorityDescendingComparator : Comparator<OpenAdsLoadedItem> {
    override fun compare(o1: OpenAdsLoadedItem, o2: OpenAdsLoadedItem): Int =
        compareValues(o2.priority, o1.priority)
}
