package com.ralrobex.data.fast.model.dto

/** Ad network reported as ad_platform with paid-impression events. */
enum class AdsPlatformName(val value: String) {
    /**
     * Only four networks here; AdsName also has ad_fan, which has no entry.
     */
    AD_IRON("ad_iron"),
    AD_MANAGER("ad_manager"),
    AD_MAX("ad_max"),
    AD_MOB("ad_mob")
}
