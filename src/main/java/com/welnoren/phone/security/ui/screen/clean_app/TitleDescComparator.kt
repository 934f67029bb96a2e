/*
 * Orders groups by title descending, the reverse of TitleComparator, so a null title comes last.
 */
package com.welnoren.phone.security.ui.screen.clean_app

import com.welnoren.phone.security.model.GroupItemFile

internal class TitleDescComparator : Comparator<GroupItemFile> {
    override fun compare(a: GroupItemFile, b: GroupItemFile): Int {
        return compareValues(
            b.title,
            a.title
        )
    }
}
