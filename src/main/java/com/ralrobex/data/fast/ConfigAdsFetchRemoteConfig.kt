/*
 * Asks ads to load all remote config values using the held context.
 */
package com.ralrobex.data.fast

import android.content.Context

class ConfigAdsFetchRemoteConfig constructor(
    private val ads: ConfigAds,
    private val context: Context
) {
    suspend operator fun invoke() {
        ads.getAllRemoteConfig(context)
    }
}
