/*
 * Casts both arguments to OpenAdsLoadedItem, so any other element type throws ClassCastException.
 */
package com.ralrobex.data.fast.model.open_ads

import com.ralrobex.data.fast.model.dto.OpenAdsLoadedItem
import kotlin.comparisons.compareValues

// Orders loaded ads by descending priority.
class AppOpenManagerFetchAdComparator<T> : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        // Because o2 is passed first, priority 5 sorts before priority 2.
        return compareValues((o2 as OpenAdsLoadedItem).priority, (o1 as OpenAdsLoadedItem).priority)
    }
}
