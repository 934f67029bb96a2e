/*
 * Sets Remote Config settings: values count as fresh for an hour (3600 seconds), and a fetch times
 * out after eight seconds.
 */
package com.ralrobex.data.fast

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.apply {
            minimumFetchIntervalInSeconds = 3600L
            fetchTimeoutInSeconds = 8L
        }
    }


}
