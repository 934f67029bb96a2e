/*
 * Runs the remote config fetch on the IO dispatcher, then resets the fetch flag on the caller's
 * context.
 */
package com.ralrobex.data.fast

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigAdsFetchOnIo constructor(
    private val ads: ConfigAds,
    private val context: Context
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            ConfigAdsFetchRemoteConfig(ads, context).invoke()
        }
        ads.onFetchConfig = false
        // firstLoadAds is cleared only if its call returns a non-null result.
        ads.firstLoadAds?.invoke()?.also { ads.firstLoadAds = null }
    }
}
