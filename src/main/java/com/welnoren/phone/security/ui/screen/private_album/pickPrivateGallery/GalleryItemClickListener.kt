/*
 * Implements ItemClickListener for the image gallery's section helper with two empty handlers, one
 * for a whole group and one for a single file.
 */
package com.welnoren.phone.security.ui.screen.private_album.pickPrivateGallery

import com.welnoren.phone.security.listener.ItemClickListener
import com.welnoren.phone.security.model.GroupItemFile
import com.welnoren.phone.security.utils.getfile.ItemList

class GalleryItemClickListener :
    ItemClickListener {
    override fun itemClicked(itemList: GroupItemFile?) {
    }
    override fun itemClicked(itemList: ItemList?) {
    }

}
