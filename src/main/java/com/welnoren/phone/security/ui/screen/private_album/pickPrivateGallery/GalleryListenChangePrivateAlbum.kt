/*
 * Opens a folder's detail screen when a section header in the image gallery is expanded. It
 * creates FragmentShowDetailFileAlbum with type "images" and the header name, then pushes it with
 * an animation through the gallery fragment, using the class name as the tag.
 */
package com.welnoren.phone.security.ui.screen.private_album.pickPrivateGallery

import com.welnoren.phone.security.listener.ListenChangePrivateAlbum
import com.welnoren.phone.security.ui.screen.private_album.FragmentShowDetailFileAlbum

class GalleryListenChangePrivateAlbum(private val gallery: FragmentSellectImageAlbumGallery) :
    ListenChangePrivateAlbum {

    override fun onExpandHeader(headerName: String?) {
            val fragment = FragmentShowDetailFileAlbum.newInstance("images", headerName)
            gallery.pushScreenWithAnimate(
                fragment,
                FragmentShowDetailFileAlbum::class.java.name
            )
    }
}
