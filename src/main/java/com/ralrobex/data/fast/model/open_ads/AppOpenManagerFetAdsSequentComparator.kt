/*
 * Casts both arguments to OpenAdsItemDetails, so comparing any other type throws
 * ClassCastException.
 */
package com.ralrobex.data.fast.model.open_ads

import com.ralrobex.data.fast.model.dto.OpenAdsItemDetails
import kotlin.comparisons.compareValues

// Orders ad details by descending priority.
class AppOpenManagerFetAdsSequentComparator<T> : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        // Because o2 is passed first, priority 5 sorts ahead of priority 2.
        return compareValues((o2 as OpenAdsItemDetails).priority, (o1 as OpenAdsItemDetails).priority)
    }
}
