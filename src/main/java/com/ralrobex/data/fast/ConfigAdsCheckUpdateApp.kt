/*
 * Checks remote config for a required app update and, if the installed build is too old, shows an
 * update dialog. checkUpdateApp first waits one second on the Default dispatcher. It then parses
 * the update_app_config JSON into UpdateAppDto and compares its minVersionCode with the installed
 * version code. The result is a flag paired with the force flag and link. Back on the caller's
 * context, it logs the dialog start, picks a live AppCompatActivity and shows
 * BaseAdsDialogUpdateApp with those values passed in a Bundle.
 */
package com.ralrobex.data.fast

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralrobex.data.fast.dialogs.BaseAdsDialogUpdateApp
import com.ralrobex.data.fast.model.dto.UpdateAppDto
import com.ralrobex.data.fast.tracking.TrackingManager
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigAdsCheckUpdateApp(private val ads: ConfigAds, private val activity: Activity) {

    suspend fun checkUpdateApp() {
        val res = withContext(Dispatchers.Default) {
            try {
                Thread.sleep(1000)
                // A null mRemoteConfig yields an empty string, so the whole check is skipped.
                val response = ads.mRemoteConfig?.getString("update_app_config") ?: ""
                if (response.isNotBlank()) {
                    val data = Gson().fromJson(response, UpdateAppDto::class.java)
                    val link = data.directLink

                    try {
                        val pInfo = MyAdsApp.context().packageManager.getPackageInfo(MyAdsApp.context().packageName, 0)

                        val force = data.forceUpdateApp

                        // API 28 and later expose the full long version code, while older releases
                        // only offer the deprecated int field.
                        val versionCode = when {
                            Build.VERSION.SDK_INT >= 28 -> {
                                pInfo.longVersionCode
                            }
                            else -> {
                                @Suppress("DEPRECATION")
                                pInfo.versionCode.toLong()
                            }
                        }

                        // An update is offered only when the installed code is strictly lower. For
                        // example, minimum 12 with installed 11 returns true, but 12 against 12
                        // does not.
                        if (data.minVersionCode > versionCode) {
                            return@withContext true to Pair(force, link)
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                "ConfigAds_ RemoteConfig checkUpdateApp, error:${e.message}"
            }
            // Blank config, parse errors, a missing package and an up-to-date build all end here,
            // so none of them leads to a dialog.
            return@withContext false to Pair(false, "")
        }

        if (res.first) {
            val instance = MyAdsApp.getInstance()
            val forceUpdate = res.second.first
            val directLink = res.second.second
            TrackingManager.trackingFlowApp(
                activity,
                Pair("function_name", "dialog_update_app"),
                Pair("action_name", "starting_show")
            )
            var appCompatActivity = activity as? AppCompatActivity
            // Fall back to the current activity when the given one is no longer usable
            if (appCompatActivity == null || appCompatActivity.isDestroyed || appCompatActivity.isFinishing) {
                val currentActivity = instance.mCurrentActivity?.get()
                // The fallback is tried only when the given activity is an AppCompatActivity that
                // is destroyed or finishing. An activity of another type gets no replacement.
                if (currentActivity != null && appCompatActivity != null) {
                    try {
                        if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                            appCompatActivity = currentActivity as? AppCompatActivity
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            // This recheck keeps the fragment dialog from being shown on a destroyed or finishing
            // activity, including a fallback that was never swapped in.
            if (appCompatActivity != null && !appCompatActivity.isDestroyed && !appCompatActivity.isFinishing) {
                val bundle = Bundle()
                bundle.putBoolean("BaseAds_forceUpdate", forceUpdate)
                bundle.putString("BaseAds_directLink", directLink ?: "")
                val dialog = BaseAdsDialogUpdateApp()
                dialog.arguments = bundle
                dialog.show(appCompatActivity.supportFragmentManager, null)
            }
        }
    }
}
