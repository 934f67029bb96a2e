/*
 * Pairs an optional open ad id with two loaded flags.
 */
package com.ralrobex.data.fast.model.dto

data class OpenAdsCheckLoadedItem(
    var openAdId: String? = null,
    var isLoaded: Boolean = false,
    var isLoadedSuccess: Boolean = false
)
