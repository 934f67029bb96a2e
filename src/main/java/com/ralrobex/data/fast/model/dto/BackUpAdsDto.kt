/*
 * Carries an ad name and id between components as a Parcelable, with both values defaulting to
 * empty strings. The parcel constructor reads the two strings back in the order writeToParcel
 * writes them.
 */
package com.ralrobex.data.fast.model.dto

import android.os.Parcel
import android.os.Parcelable

data class BackUpAdsDto(
    val adsName: String = "",
    val idAds: String = ""
) : Parcelable {
    /**
     * A null string in the parcel makes the non-null assert throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adsName)
        parcel.writeString(idAds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackUpAdsDto> {
        override fun createFromParcel(parcel: Parcel): BackUpAdsDto {
            return BackUpAdsDto(parcel)
        }

        override fun newArray(size: Int): Array<BackUpAdsDto?> {
            return arrayOfNulls(size)
        }
    }
}
