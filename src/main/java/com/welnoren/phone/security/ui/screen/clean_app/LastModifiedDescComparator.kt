package com.welnoren.phone.security.ui.screen.clean_app

import com.welnoren.phone.security.model.GroupItemFile
import java.text.SimpleDateFormat

internal class LastModifiedDescComparator : Comparator<GroupItemFile> {

    /**
     * Descending order, because the arguments are swapped. lastModifi is parsed as dd.MM.yyyy, as
     * in DateComparator.
     */
    override fun compare(a: GroupItemFile, b: GroupItemFile): Int {
        return compareValues(
            SimpleDateFormat("dd.MM.yyyy").parse(b.lastModifi),
            SimpleDateFormat("dd.MM.yyyy").parse(a.lastModifi)
        )
    }
}
