/*
 * Orders GroupItemFile groups by title with compareValues, which sorts natural order and places a
 * null title before any non-null one.
 */
package com.welnoren.phone.security.ui.screen.private_album.pickPrivateGallery

import com.welnoren.phone.security.model.GroupItemFile

class GalleryTitleComparator  <T> : Comparator<GroupItemFile> {


    override fun compare(o1: GroupItemFile, o2: GroupItemFile)= compareValues(o1.title, o2.title)
}
