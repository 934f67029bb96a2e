package com.ralrobex.data.fast.model.intertial

import android.os.Handler
import android.os.Looper

/**
 * Creates main-looper [Handler] instances for the [InterstitialAds] class.
 */
internal object AdsLoadingHandlerProvider : () -> Handler {
    /**
     * Every call returns a new Handler bound to the main looper, so posted work runs on the UI
     * thread.
     */
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
