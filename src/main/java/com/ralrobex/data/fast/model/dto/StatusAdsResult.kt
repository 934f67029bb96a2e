/*
 * Lists every outcome an ad step can report. Each entry's value is its own name in lower case, and
 * that string is what the logged event carries, so changing a value splits it from events already
 * logged under the old string.
 */
package com.ralrobex.data.fast.model.dto

/** Outcome of an ad step, sent as status_result with ad tracking events. */
enum class StatusAdsResult(val value: String) {
    ACTIVITY_DESTROY("activity_destroy"),
    ADS_LOAD_FAST("ads_load_fast"),
    ADS_NOT_EXIST("ads_not_exist"),
    ADS_NOT_VALID("ads_not_valid"),
    ADS_SHOWING("ads_showing"),
    ADS_SHOW_FAST("ads_show_fast"),
    BEFORE_LOAD("before_load"),
    BEFORE_SHOW("before_show"),
    CLICKED("clicked"),
    CLOSE("close"),
    EXCEPTION("exception"),
    EXIST("exist"),
    ID_ADS_BLANK("id_ads_blank"),
    IMPRESSION("impression"),
    LOADED("loaded"),
    LOAD_FAIL("load_fail"),
    /**
     * One value covers both cases, so a logged event alone cannot tell offline from purchased.
     */
    NO_INTERNET_OR_PURCHASED("no_internet_or_purchased"),
    OBJECT_ADS_DISABLE("object_ads_disable"),
    OBJECT_ADS_EMPTY("object_ads_empty"),
    OPENED("opened"),
    PURCHASED("purchased"),
    REWARDED("rewarded"),
    SHOWED("showed"),
    SHOW_FAIL("show_fail"),
    START_LOAD("start_load"),
    START_SHOW("start_show"),
    TIME_OUT("time_out")
}
