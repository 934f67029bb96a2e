/*
 * Holds a list of open-ad items plus two mode strings, parcelled in a fixed order: id, item count,
 * each item, then both modes. The getters pick items out of itemAds by their screenName, so
 * callers depend on the exact screen name strings.
 */
package com.ralrobex.data.fast.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OpenAdsDetails(
    var idAuto: Int,
    var itemAds: List<OpenAdsItemDetails>,
    var firstAdsMode: String,
    var inAppAdsMode: String
): Parcelable {
    /**
     * Mirrors the writeToParcel order; reading out of order would misalign every later field. A
     * stored count of 0 yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { size ->
            ArrayList<OpenAdsItemDetails>(size).apply {
                repeat(size) { add(OpenAdsItemDetails.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        // Size followed by each item, without per-item null markers
        parcel.writeInt(itemAds.size)
        for (details in itemAds) {
            details.writeToParcel(parcel, flags)
        }
        parcel.writeString(firstAdsMode)
        parcel.writeString(inAppAdsMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getAdsInApp(): OpenAdsItemDetails? {
        // Returns only the first match, or null when no item has the in-app screen name.
        return itemAds.firstOrNull { it.screenName == ScreenAds.IN_APP.value }
    }

    fun getAdsBid(): List<OpenAdsItemDetails> {
        // Keeps every matching item in list order and returns an empty list when none match.
        return itemAds.filter { item ->
            item.screenName == "ads_bid"
        }
    }

    fun getAdsBidInApp(): List<OpenAdsItemDetails> {
        return itemAds.filter { item ->
            item.screenName == "ads_bid_inapp"
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenAdsDetails> = object : Parcelable.Creator<OpenAdsDetails> {
            override fun createFromParcel(parcel: Parcel): OpenAdsDetails {
                return OpenAdsDetails(parcel)
            }

            override fun newArray(size: Int): Array<OpenAdsDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
