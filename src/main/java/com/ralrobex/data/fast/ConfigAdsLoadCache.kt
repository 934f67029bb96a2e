/*
 * Restores ad settings from preferences and the repository into ads, and reports through hashCache
 * whether the cached ad data may be used. It parses the saved CacheDto first and stops if that
 * fails. It then copies repository DTOs, the package name, block time, the other config map and a
 * valid backup onto ads, and posts a cache-loaded notice on the main thread. The first run stamps
 * the cache time, and any exception is logged rather than thrown.
 */
package com.ralrobex.data.fast

import android.app.Activity
import android.content.Context
import com.ralrobex.data.fast.model.dto.BackUpAdsDto
import com.ralrobex.data.fast.model.dto.CacheDto
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.google.gson.internal.Primitives
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfigAdsLoadCache constructor(
    private val ads: ConfigAds,
    private val activity: Activity,
    private val hashCache: Ref.BooleanRef
) {
    suspend operator fun invoke() {
        try {
            val cacheString = BaseAdsPreferences.getInstance().getString("CACHE_ADS_DTO", "")
            val cacheDto = try {
                Primitives.wrap(CacheDto::class.java)
                    .cast(Gson().fromJson<Any?>(cacheString, CacheDto::class.java as Type))
            } catch (e: Exception) {
                null
            }
            // Without a parsed cache entry, neither ads nor hashCache is touched.
            cacheDto ?: return
            // Seconds, matching the unit stored under CACHE_ADS_TIME.
            val currentTime = System.currentTimeMillis() / 1000
            val fullAdsDto = ads.mRepository?.getFullDto()
            val listOpenAds = ads.mRepository?.getAllOpen()
            val listBannerAds = ads.mRepository?.getAllBanner()
            val timeAgoCache =
                BaseAdsPreferences.getInstance()?.sharedPreferences?.getLong("CACHE_ADS_TIME", -1L)
                    ?: -1L
            val otherAdsConfig = ads.mRepository?.getOtherDto()

            val backupFullString = BaseAdsPreferences.getInstance()
                .getString("BACKUP_FULL_ADS_DTO", "")

            val cleanPackage = ads.mCleanPackageName
            ads.mCleanPackageName =
                BaseAdsPreferences.getInstance().getString("KEY_CLEAN_PACKAGE_NAME", cleanPackage)

            ads.mOtherAdsDto = otherAdsConfig
            ads.mFullAdDto = fullAdsDto
            ads.mConfigUiScope.launch(Dispatchers.Main) { ads.notifyCacheLoaded() }
            ads.mBlockTimeShowAds =
                activity.getSharedPreferences("KEY_APP", Context.MODE_PRIVATE)
                    ?.getLong("BLOCK_TIME_FILL_ADS", 500L) ?: 500L

            try {
                ads.mOtherConfig = Gson().fromJson(
                    BaseAdsPreferences.getInstance().getString("KEY_OTHER_CONFIG_DATA", ""),
                    HashMap::class.java as Type
                )
            } catch (_: Throwable) {
            }

            val backupDto = try {
                Primitives.wrap(BackUpAdsDto::class.java)
                    .cast(Gson().fromJson<Any?>(backupFullString, BackUpAdsDto::class.java as Type))
            } catch (_: Exception) {
                null
            }
            // The backup is kept only when both its id and its name are non-blank.
            if (backupDto?.idAds?.isNotBlank() == true && backupDto.adsName.isNotBlank()) {
                ads.mBackupFullAds = backupDto
            }

            // On the first run, stores the current time and marks the cache unusable.
            if (timeAgoCache < 0) {
                BaseAdsPreferences.getInstance().sharedPreferences?.edit()?.apply {
                    putLong("CACHE_ADS_TIME", System.currentTimeMillis() / 1000)
                    apply()
                }
                hashCache.element = false
            }

            // The cache counts only when all ad data is present and not yet expired
            if (fullAdsDto != null && !listOpenAds.isNullOrEmpty() && !listBannerAds.isNullOrEmpty() && currentTime - timeAgoCache < cacheDto.cacheTime) {
                hashCache.element = true
            }
        } catch (e: Exception) {
            "ConfigAds_ RemoteConfig load cache: ${e.stackTraceToString()}".log()
        }
    }
}
