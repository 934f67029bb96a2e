/*
 * Saves the current full-ad DTO through the repository, does nothing when either is null, and logs
 * any failure.
 */
package com.ralrobex.data.fast

class SaveAdsListAction(private val ads: ConfigAds) {
    suspend operator fun invoke(){
        try {
            ads.mFullAdDto?.let {
                ads.mRepository?.insertFull(it)
            }
        }catch (ex:Exception){
            appLog("ConfigAds_ saveAdsList, ${ex.stackTraceToString()}")
        }
    }
}
