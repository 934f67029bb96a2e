/*
 * Reads the bundled remote-config defaults XML off the main thread and parses its other_ads_config
 * entry with Gson. It then overwrites each backup ad slot on ConfigAds only when the parsed slot
 * has a non-blank idAds. A failed container build, a missing key or bad JSON leaves every slot
 * unchanged.
 */
package com.ralrobex.data.fast

import android.content.Context

import com.ralrobex.data.fast.model.dto.OtherAdsDto
import com.ralrobex.phone.safe.security.R
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONException

internal class DefaultXmlAdsUpdater(
    private val ads: ConfigAds,
    private val context: Context
) {
    suspend fun run() {
        // The XML parse runs on the IO dispatcher. A JSONException while building the container
        // yields null, so configs below is also null.
        val containerResult = withContext(Dispatchers.IO) {
            val containerLocal = DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults)
            try {
                ConfigContainer.newBuilder().replaceConfigsWith(containerLocal).build()
            } catch (e: JSONException) {
                null
            }
        }
        val configs = containerResult?.configs
        var otherDto: OtherAdsDto? = null
        try {
            // A missing key makes getString throw, and malformed JSON makes Gson throw; both are
            // caught. A null configs hands null to Gson, which returns null, so otherDto stays
            // null.
            otherDto = Gson().fromJson(configs?.getString("other_ads_config"), OtherAdsDto::class.java)
        } catch (e: Exception) {
            // a missing or malformed config keeps the current backup ads
        }

        // Example: if otherBanner.idAds is absent or blank, mOtherBannerAds keeps its current
        // value. The same check repeats for each of the six slots.
        ads.mOtherBannerAds = if (!otherDto?.otherBanner?.idAds.isNullOrBlank()) otherDto?.otherBanner ?: ads.mOtherBannerAds else ads.mOtherBannerAds
        ads.mOtherNativeAds = if (!otherDto?.otherNative?.idAds.isNullOrBlank()) otherDto?.otherNative ?: ads.mOtherNativeAds else ads.mOtherNativeAds
        ads.mOtherNativeBannerAds = if (!otherDto?.otherNativeBanner?.idAds.isNullOrBlank()) otherDto?.otherNativeBanner ?: ads.mOtherNativeBannerAds else ads.mOtherNativeBannerAds
        ads.mOtherFullAds = if (!otherDto?.otherFull?.idAds.isNullOrBlank()) otherDto?.otherFull ?: ads.mOtherFullAds else ads.mOtherFullAds
        ads.mOtherOpenAds = if (!otherDto?.otherOpen?.idAds.isNullOrBlank()) otherDto?.otherOpen ?: ads.mOtherOpenAds else ads.mOtherOpenAds
        ads.mOtherRewardedAds = if (!otherDto?.otherReward?.idAds.isNullOrBlank()) otherDto?.otherReward ?: ads.mOtherRewardedAds else ads.mOtherRewardedAds
    }
}
