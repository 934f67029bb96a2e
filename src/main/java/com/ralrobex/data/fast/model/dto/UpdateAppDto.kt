package com.ralrobex.data.fast.model.dto

/**
 * The update_app_config remote config value: the lowest version code still accepted, whether the
 * update is forced, and the store link to open.
 */
data class UpdateAppDto(
    val minVersionCode: Long = 0,
    val forceUpdateApp: Boolean = false,
    val directLink: String? = null
)
