package com.welnoren.phone.security.ui.screen.clean_app

import com.welnoren.phone.security.model.GroupItemFile

internal class LastModifiedDescComparator : Comparator<GroupItemFile> {

    /**
     * Descending order: DateComparator's date order with the arguments swapped.
     */
    override fun compare(a: GroupItemFile, b: GroupItemFile): Int {
        return DateComparator().compare(b, a)
    }
}
