package com.welnoren.phone.security.ui.screen.clean_app

import com.welnoren.phone.security.model.GroupItemFile

internal class LastModifiedDescComparator : Comparator<GroupItemFile> {

    /**
     * Descending order, because the arguments are swapped. lastModifi is compared as a plain
     * string, not as a parsed date.
     */
    override fun compare(a: GroupItemFile, b: GroupItemFile): Int {
        return compareValues(
            b.lastModifi,
            a.lastModifi
        )
    }
}
