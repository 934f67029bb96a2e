package com.ralrobex.data.fast.model.dto;

/**
 * Ad network named by adsName in the remote config. Java, because Kotlin callers read it both as
 * {@code value} and as {@code getValue()}.
 */
public enum AdsName {
    /**
     * Each value is the exact adsName text from the remote config, so keep these strings
     * unchanged.
     */
    AD_MOB("ad_mob"),
    AD_MANAGER("ad_manager"),
    AD_MAX("ad_max"),
    AD_IRON("ad_iron"),
    AD_FAN("ad_fan");

    private final String value;

    AdsName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
