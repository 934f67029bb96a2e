/*
 * Groups a screen name, an optional banner type and a list of AdsDetail entries into one
 * Parcelable. The list is flattened as its size followed by each entry's own fields, so reading
 * must follow the exact write order.
 */
package com.ralrobex.data.fast.model.dto

import android.os.Parcel
import android.os.Parcelable

data class BannerAdsDto(
    val screenName: String,
    var bannerAdsType: String?,
    val adsDetails: List<AdsDetail>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        ArrayList<AdsDetail>().apply {
            // element count followed by each AdsDetail, in written order
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(AdsDetail.CREATOR.createFromParcel(parcel))
            }
        }
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName)
        parcel.writeString(bannerAdsType)
        // The size prefix tells the reader how many entries to decode, so an empty list writes 0
        // and reads back as an empty ArrayList.
        parcel.writeInt(adsDetails.size)
        for (i in adsDetails) {
            i.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prints only the detail list, leaving out the screen name and banner type.
     */
    override fun toString(): String {
        return "name:$adsDetails"
    }

    companion object CREATOR : Parcelable.Creator<BannerAdsDto> {
        override fun createFromParcel(parcel: Parcel): BannerAdsDto {
            return BannerAdsDto(parcel)
        }

        override fun newArray(size: Int): Array<BannerAdsDto?> {
            return arrayOfNulls(size)
        }
    }

}
