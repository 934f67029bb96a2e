package com.ralrobex.data.fast.model.dto

/** Ad format reported as ad_format with paid-impression events. */
enum class AdsPlatformFormatName(val value: String) {
    /**
     * ad_format receives value, so these strings must not be renamed.
     */
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    NATIVE("native"),
    OPEN_AD("open_ad"),
    REWARDED_VIDEO("rewarded_video")
}
