/*
 * Used by AppOpenManagerLoadAdsNextCallback when it re-sorts the shared mListOpenAd after each
 * successful load.
 */
package com.ralrobex.data.fast.model.open_ads

import com.ralrobex.data.fast.model.dto.OpenAdsLoadedItem
import java.util.Comparator

// Orders loaded ads by priority, highest first
internal class AppOpenManagerLoadAdsNextComparator :
    Comparator<OpenAdsLoadedItem> {

    /**
     * Swapping the arguments reverses natural order, so priorities 1, 3, 2 sort to 3, 2, 1, and
     * equal priorities compare as 0.
     */
    override fun compare(o1: OpenAdsLoadedItem, o2: OpenAdsLoadedItem): Int =
        compareValues(o2.priority, o1.priority)
}
