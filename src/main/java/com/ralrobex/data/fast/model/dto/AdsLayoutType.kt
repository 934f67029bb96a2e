package com.ralrobex.data.fast.model.dto

/** Which layout a native or native-banner ad is inflated into. */
enum class AdsLayoutType {
    /**
     * Unlike the other enums here, this one carries no string value.
     */
    NORMAL_LAYOUT,
    ROUND_ALL_LAYOUT,
    CUSTOM_MINI_LAYOUT,
    EXIT_LAYOUT,
    FULL_SCREEN
}
