package com.ralrobex.data.fast.model.dto

/** The ad kind an event is about; value is the action name sent with tracking events. */
enum class ActionAdsName(val value: String) {
    /**
     * Only value is sent with events; renaming a constant leaves the logged name unchanged.
     */
    BANNER("banner"),
    FULL("full"),
    LOAD_FLURRY("load_flurry"),
    LOAD_OPEN("load_open"),
    NATIVE("native"),
    NATIVE_BANNER("native_banner"),
    OPEN("open"),
    REWARDED("rewarded"),
    REWARDED_INTERSTITIAL("rewarded_interstitial")
}
