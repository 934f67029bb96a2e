/*
 * Holds the settings for one rewarded ad placement and lets them cross Android Parcel boundaries:
 * writeToParcel writes the enable flag as an int and then four strings, and the nested Creator
 * reads them back in that same order.
 */
package com.ralrobex.data.fast.model.dto

import android.os.Parcel
import android.os.Parcelable

data class RewardedAdsDetails(
    var enableAds: Boolean,
    var adsName: String,
    var idAds: String,
    var screenName: String,
    var adsType: String,
) : Parcelable {


    class Creator : Parcelable.Creator<RewardedAdsDetails> {
        override fun createFromParcel(parcel: Parcel): RewardedAdsDetails {
            // Any nonzero int reads back as true, and each string is asserted non-null, so a null
            // entry throws.
            return RewardedAdsDetails(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RewardedAdsDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardedAdsDetails> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (enableAds) 1 else 0)
        out.writeString(adsName)
        out.writeString(idAds)
        out.writeString(screenName)
        out.writeString(adsType)
    }
}
