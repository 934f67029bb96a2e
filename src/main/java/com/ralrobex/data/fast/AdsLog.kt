package com.ralrobex.data.fast

import android.util.Log

/** Debug logging of the ads library, under the tag TrackingManager also logs with. */
internal fun appLog(message: String) {
    Log.d("sdk_ads_tag", message)
}

internal fun String.logD() {
    Log.d("sdk_ads_tag", this)
}

/**
 * Logs at error level, unlike the other helpers, under the same tag.
 */
internal fun String.log() {
    Log.e("sdk_ads_tag", this)
}

internal fun String.debugAds() {
    Log.d("sdk_ads_tag", this)
}
