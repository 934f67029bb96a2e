/*
 * Wraps CommonAdsDao so that each call runs on Dispatchers.IO, giving suspend functions that
 * store, clear and read banner, full, open, other, rewarded and user billing records. Most insert
 * methods first call the matching deleteAll method, so the table keeps only the new data;
 * insertAllOther, insertBanner and insertRewarded add rows without clearing. List reads turn a
 * null DAO result into an empty list, except getAllOpen. The companion object lazily builds one
 * shared instance, either from a given Context or from the application context held by MyAdsApp.
 */
package com.ralrobex.data.fast.model.db

import android.content.Context
import com.ralrobex.data.fast.MyAdsApp
import com.ralrobex.data.fast.model.dto.BannerAdsDto
import com.ralrobex.data.fast.model.dto.FullAdsDto
import com.ralrobex.data.fast.model.dto.OpenAdsDetails
import com.ralrobex.data.fast.model.dto.OpenAdsItemDetails
import com.ralrobex.data.fast.model.dto.OtherAdsDto
import com.ralrobex.data.fast.model.dto.RewardedAdsDetails
import com.ralrobex.data.fast.model.dto.UserBillingDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommonAdsDataRepository(private val commonFileDao: CommonAdsDao) {

    /**
     * Clears the banner table before inserting, so afterwards it holds only listDto; an empty list
     * leaves the table empty. The delete and the insert are two separate DAO calls.
     */
    suspend fun insertAllBanner(listDto: List<BannerAdsDto>) {
        withContext(Dispatchers.IO) {
            deleteAllBanner()
            commonFileDao.insertAllBanner(listDto)
        }
    }
    suspend fun insertAllOpen(listDto: List<OpenAdsDetails>) {
        withContext(Dispatchers.IO) {
            deleteAllOpen()
            commonFileDao.insertAllOpen(listDto)
        }
    }
    /**
     * Unlike the other list inserts, nothing is deleted first, so these rows are added to what is
     * already stored.
     */
    suspend fun insertAllOther(listDto: List<OtherAdsDto>) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertAllOther(listDto)
        }
    }
    suspend fun insertAllRewarded(listDto: List<RewardedAdsDetails>) {
        withContext(Dispatchers.IO) {
            deleteAllRewarded()
            commonFileDao.insertAllRewarded(listDto)
        }
    }
    suspend fun insertAllUserBilling(listDto: List<UserBillingDetail>) {
        withContext(Dispatchers.IO) {
            // Failures while replacing the billing rows are swallowed
            runCatching {
                // If the delete throws, the insert is skipped and the old rows remain; if the
                // insert throws after the delete, the table is left empty.
                deleteAllUserBilling()
                commonFileDao.insertAllUserBilling(listDto)
            }
        }
    }
    suspend fun insertBanner(dto: BannerAdsDto) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertBanner(dto)
        }
    }
    /**
     * Every stored full ad is removed before dto is inserted.
     */
    suspend fun insertFull(dto: FullAdsDto) {
        withContext(Dispatchers.IO) {
            deleteAllFull()
            commonFileDao.insertFull(dto)
        }
    }
    /**
     * Replaces the stored open-ads record; getAllOpen and getOpenAdsItemDto read the itemAds list
     * inside it.
     */
    suspend fun insertOpen(details: OpenAdsDetails) {
        withContext(Dispatchers.IO) {
            deleteAllOpen()
            commonFileDao.insertOpen(details)
        }
    }
    /**
     * Unlike insertAllOther, this single insert clears the table first.
     */
    suspend fun insertOther(dto: OtherAdsDto) {
        withContext(Dispatchers.IO) {
            deleteAllOther()
            commonFileDao.insertOther(dto)
        }
    }
    /**
     * No delete runs first, so rewarded rows accumulate.
     */
    suspend fun insertRewarded(details: RewardedAdsDetails) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertRewarded(details)
        }
    }
    /**
     * The deleteAll methods switch to IO themselves, so they can be called from any context,
     * including from inside the insert methods that are already on IO.
     */
    suspend fun deleteAllBanner() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllBanner()
        }
    }
    suspend fun deleteAllFull() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllFull()
        }
    }
    suspend fun deleteAllOpen() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllOpen()
        }
    }
    suspend fun deleteAllOther() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllOther()
        }
    }
    suspend fun deleteAllRewarded() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllRewarded()
        }
    }
    suspend fun deleteAllUserBilling() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllUserBilling()
        }
    }
    /**
     * A null from the DAO becomes an empty list, so callers never get null here.
     */
    suspend fun getAllBanner(): List<BannerAdsDto> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllBanner() ?: listOf()
        }
    }
    suspend fun getAllFull(): List<FullAdsDto> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllFull() ?: listOf()
        }
    }
    /**
     * Unlike the other list reads, this returns null when no open-ads record is stored or its
     * itemAds is null.
     */
    suspend fun getAllOpen(): List<OpenAdsItemDetails>? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllOpen()?.itemAds
        }
    }

    suspend fun getAllOther(): List<OtherAdsDto> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllOther() ?: listOf()
        }
    }
    suspend fun getAllRewarded(): List<RewardedAdsDetails> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllRewarded() ?: listOf()
        }
    }
    suspend fun getAllUserBilling(): List<UserBillingDetail> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllUserBilling() ?: listOf()
        }
    }
    suspend fun getBannerDto(screenName: String): BannerAdsDto? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getBannerDto(screenName)
        }
    }
    suspend fun getFullDto(): FullAdsDto? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getFullDto()
        }
    }
    suspend fun getOpenAdsDto(): OpenAdsDetails? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getOpenDto()
        }
    }
    suspend fun getOpenAdsItemDto(screenName: String): OpenAdsItemDetails? {
        return withContext(Dispatchers.IO) {
            // Returns the first item whose screenName matches exactly, or null when none matches.
            commonFileDao.getOpenDto()?.itemAds?.find {
                it.screenName == screenName
            }
        }
    }
    suspend fun getOtherDto(): OtherAdsDto {
        return withContext(Dispatchers.IO) {
            commonFileDao.getOtherDto()
        }
    }
    suspend fun getRewardedDto(screenName: String): RewardedAdsDetails? {
        return withContext(Dispatchers.IO) {
            commonFileDao.getRewardedDto(screenName)
        }
    }

    companion object {
        /**
         * Makes a write done inside synchronized visible to the unlocked first check in both
         * getInstance methods.
         */
        @Volatile
        private var instance: CommonAdsDataRepository? = null
        /**
         * Double-checked locking: the fast path skips the lock, and the second check inside the
         * lock makes sure only one repository is built when two threads both miss the first check.
         */
        fun getInstance(context: Context): CommonAdsDataRepository {
            return if (instance != null) {
                instance!!
            } else synchronized(this) {
                if (instance == null) {
                    instance = CommonAdsDataRepository(
                        CommonAdsDatabase.getInstance(context).commonAdsDao()
                    )
                }
                instance!!
            }
        }

        // Stays null while the application context is not available
        fun getInstance(): CommonAdsDataRepository? {
            return if (instance != null) {
                instance!!
            } else synchronized(this) {
                if (instance == null) {
                    val context = MyAdsApp.getInstance().mApplication?.applicationContext
                    // When no context is found, instance stays null, so a later call tries again.
                    instance = context?.let { CommonAdsDatabase.getInstance(it) }
                        ?.commonAdsDao()
                        ?.let { CommonAdsDataRepository(it) }
                }
                instance
            }
        }
    }
}
