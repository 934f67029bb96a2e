package com.welnoren.phone.security.ui.screen.private_album.pickPrivateGallery

import com.welnoren.phone.security.model.GroupItemFile

/**
 * Sorts GroupItemFile objects by title in natural order; compareValues places a null title first.
 */
class GroupItemFileTitleComparator<T> : Comparator<GroupItemFile> {
    override fun compare(o1: GroupItemFile, o2: GroupItemFile): Int {
        return compareValues(o1.title,o2.title)
    }
}
