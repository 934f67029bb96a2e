/*
 * Holds one ad entry's settings (enabled flag, name, id, target screen and priority) and converts
 * them to and from an Android Parcel. The Parcel constructor reads the fields in the same order
 * that writeToParcel writes them.
 */
package com.ralrobex.data.fast.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OpenAdsItemDetails(
    var enableAds: Boolean = false,
    var adsName: String = "",
    var idAds: String = "",
    var screenName: String = "",
    var priority: Int = 0
) : Parcelable {
    /**
     * The !! calls throw if a string slot holds null instead of text.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0, and reading treats any nonzero int as true.
        out.writeInt(if (enableAds) 1 else 0)
        out.writeString(adsName)
        out.writeString(idAds)
        out.writeString(screenName)
        out.writeInt(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenAdsItemDetails> {
        override fun createFromParcel(parcel: Parcel): OpenAdsItemDetails {
            return OpenAdsItemDetails(parcel)
        }

        override fun newArray(size: Int): Array<OpenAdsItemDetails?> {
            return arrayOfNulls(size)
        }
    }
}
