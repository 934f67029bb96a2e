/*
 * Handles completion of the remote config fetch. It cancels the data-load timer in both cases. On
 * success it clears ad listeners on the main thread and tracks the success. It then does one of
 * three things: nothing if a fetch was already handled, a force-update cache check if the splash
 * has finished, or a fetch run. On failure it only tracks the failure.
 */
package com.ralrobex.data.fast

import android.app.Activity
import android.content.Context

import com.ralrobex.data.fast.tracking.TrackingManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitAdsConfigCallback(
    private val ads: ConfigAds,
    private val activity: Activity,
    private val finishSplash: Ref.BooleanRef,
    private val context: Context
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        ads.mLoadDataAdsTimer?.cancel()
        if (task.isSuccessful) {
            ads.mConfigUiScope.launch(Dispatchers.Main) {
                ConfigAdsClearListener(ads)()
            }
            // Config data success
            TrackingManager.trackingFlowApp(
                activity,
                Pair("action_name", "remote_config_fetch_success")
            )
            // Repeat completions stop here, so the follow-up below runs once per ConfigAds.
            if (ads.onFetchConfig) {
                return
            }
            if (finishSplash.element) {
                ads.checkForgeUpdateCache()
                return
            }
            // The flag is set before the launch, so a second completion arriving before the
            // coroutine runs is already skipped.
            ads.onFetchConfig = true
            ads.mConfigUiScope.launch(Dispatchers.Main) {
                ConfigAdsFetchOnIo(ads, context)()
            }
        } else {
            TrackingManager.trackingFlowApp(
                activity,
                Pair("action_name", "remote_config_fetch_fail")
            )
        }
    }

}
