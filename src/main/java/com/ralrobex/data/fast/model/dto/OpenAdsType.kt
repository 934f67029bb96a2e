package com.ralrobex.data.fast.model.dto

/** How several bid open-ad ids are loaded (firstAdsMode, inAppAdsMode in the remote config). */
enum class OpenAdsType(val value: String) {
    /**
     * The config holds these value strings, not the constant names.
     */
    NORMAL("normal"),
    PARALLEL("parallel"),
    SEQUENTIALLY("sequentially")
}
