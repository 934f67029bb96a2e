/*
 * Passes the section helper's selection callbacks to the image gallery fragment; of the three
 * callbacks, only the checkbox change alters any state.
 */
package com.welnoren.phone.security.ui.screen.private_album.pickPrivateGallery

import com.welnoren.phone.security.listener.SectionStateChangeListener
import com.welnoren.phone.security.model.GroupItemFile
import com.welnoren.phone.security.utils.getfile.ItemList

class GallerySectionStateChangeListener(private val gallery: FragmentSellectImageAlbumGallery) :
    SectionStateChangeListener {

    override fun onSectionStateChanged(groupItemFile: GroupItemFile?, isOpen: Boolean) {
    }

    override fun onSelectCheckboxItem(itemList: ItemList, isOpen: Boolean) {
       // Checking an item appends it to the draft list, and unchecking removes its first equal
       // entry. An item checked twice appears twice, and one uncheck removes only one of those
       // copies.
       if (isOpen){
           gallery.listFileImagesPrivateAlbumDraft.add(itemList)
       }else gallery.listFileImagesPrivateAlbumDraft.remove(itemList)
    }

    override fun onSelectItemHeader(section: GroupItemFile, isOpen: Boolean) {
    }
}
