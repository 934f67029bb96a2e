package com.ralrobex.data.fast

import android.app.Activity
import com.google.android.gms.tasks.OnFailureListener

/**
 * The remote config fetch failed, so no config will arrive: like RemoteConfigTimeoutTimer, the
 * pending first-load action runs at once (at most once) with what the cache gave.
 */
internal fun InitAdsConfigAction.adFailureListener(ads: ConfigAds, activity: Activity): OnFailureListener {
    return OnFailureListener {
        // Cancels the timeout so it cannot run the first-load action again. Nulling the action
        // after the call makes any later failure a no-op.
        ads.mLoadDataAdsTimer?.cancel()
        ads.firstLoadAds?.invoke()
        ads.firstLoadAds = null
    }
}
