package com.ralrobex.data.fast.model.dto

/** Ad kind named in the remote config (bannerAdsType, adsType, first_ads_type). */
enum class AdsType(val value: String) {
    /**
     * Each value ends in _ad, unlike ActionAdsName's names for the same kinds.
     */
    BANNER_AD("banner_ad"),
    FULL_AD("full_ad"),
    NATIVE_AD("native_ad"),
    NATIVE_BANNER_AD("native_banner_ad"),
    OPEN_AD("open_ad"),
    REWARD_INTERSTITIAL_AD("reward_interstitial_ad")
}
