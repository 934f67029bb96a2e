package com.ralrobex.data.fast.model.dto

/** Whether an ad step loads, shows, or loads and then shows; value is sent as action_ads. */
enum class ActionWithAds(val value: String) {
    /**
     * Tracking receives these value strings, not the constant names.
     */
    LOAD_ADS("load_ads"),
    LOAD_AND_SHOW_ADS("load_and_show_ads"),
    SHOW_ADS("show_ads")
}
