package com.ralrobex.data.fast.model.dto

/** Screen slot an ad config belongs to; value matches screenName in the remote config. */
enum class ScreenAds(val value: String) {
    /**
     * Each value must match a screenName string in the remote config exactly.
     */
    BACK_APP("back_app"),
    IN_APP("in_app"),
    IN_APP_CUSTOM("in_app_custom"),
    START("start"),
    START_CUSTOM("start_custom")
}
