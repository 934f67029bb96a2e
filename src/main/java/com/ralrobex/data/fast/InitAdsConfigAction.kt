/*
 * Loads cached ad config on the IO dispatcher, then stores the first-ad action on configAds and
 * runs it at once only if the cache load set hashCache. It then starts a Remote Config
 * fetch-and-activate, with completion and failure listeners tied to the activity.
 */
package com.ralrobex.data.fast

import android.app.Activity
import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitAdsConfigAction(val configAds: ConfigAds, val activity: Activity,val hashCache:Ref.BooleanRef,val context : Context) {

    suspend fun run(){

         withContext(Dispatchers.IO) {
             ConfigAdsLoadCache(configAds, activity, hashCache)()
         }

        configAds.firstLoadAds = InitActionFirstAdsAction(configAds, activity)

        // With cached data, the load-data timer is cancelled and the first-ad action runs now and
        // is cleared. Otherwise it stays stored on configAds.
        if (hashCache.element )
        {
            configAds.mLoadDataAdsTimer?.cancel()
            configAds.firstLoadAds?.invoke()
            configAds.firstLoadAds = null
        }

        configAds.mRemoteConfig?.fetchAndActivate()?.addOnCompleteListener(
            this.activity,
            InitAdsConfigCallback(configAds, activity, hashCache, context)
        )?.addOnFailureListener (this.adFailureListener(configAds, activity))
    }
}
