/*
 * Orders GroupItemFile sections by their title.
 */
package com.welnoren.phone.security.ui.screen.private_album.privateAlbum

import com.welnoren.phone.security.model.GroupItemFile
import kotlin.comparisons.compareValues

class GroupItemTitleComparator : Comparator<GroupItemFile> {
    override fun compare(o1: GroupItemFile, o2: GroupItemFile): Int {
        // compareValues uses natural order and puts a null before any non-null value.
        return compareValues(o1.title, o2.title)
    }
}
