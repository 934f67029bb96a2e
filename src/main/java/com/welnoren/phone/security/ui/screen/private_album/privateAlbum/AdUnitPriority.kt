package com.welnoren.phone.security.ui.screen.private_album.privateAlbum

/**
 * Which ad unit a NativeAdsController asks for first.
 */
enum class AdUnitPriority {
    /**
     * The only value, so every controller gets the same priority.
     */
    AD_HIGHEST_PRIORITY
}
