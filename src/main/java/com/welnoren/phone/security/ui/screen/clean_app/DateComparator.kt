/*
 * Orders groups by lastModifi parsed as dd.MM.yyyy, oldest first; another format makes parse throw
 * ParseException.
 */
package com.welnoren.phone.security.ui.screen.clean_app

import com.welnoren.phone.security.model.GroupItemFile
import java.text.SimpleDateFormat

internal class DateComparator : Comparator<GroupItemFile> {

    override fun compare(a: GroupItemFile, b: GroupItemFile): Int {
        return compareValues(
            SimpleDateFormat("dd.MM.yyyy").parse(a.lastModifi),
            SimpleDateFormat("dd.MM.yyyy").parse(b.lastModifi)
        )
    }
}
