/*
 * Orders groups by title in ascending string order, with a null title placed first.
 */
package com.welnoren.phone.security.ui.screen.clean_app

import com.welnoren.phone.security.model.GroupItemFile

internal class TitleComparator : Comparator<GroupItemFile> {
    override fun compare(a: GroupItemFile, b: GroupItemFile): Int {
        return compareValues(
            a.title,
            b.title
        )
    }
}
