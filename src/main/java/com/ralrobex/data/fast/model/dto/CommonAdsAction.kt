/*
 * Wraps a callback that takes no arguments and returns nothing, so it can be passed around and
 * replaced.
 */
package com.ralrobex.data.fast.model.dto

data class CommonAdsAction(
    var action: () -> Unit
)
