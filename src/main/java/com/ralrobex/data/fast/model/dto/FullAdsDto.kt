/*
 * Moves ad configuration values and a list of FullAdsDetails between Android components by writing
 * them field by field into a Parcel and rebuilding them in that same order. The CREATOR rebuilds
 * through the secondary constructor, so writeToParcel and that constructor must always change
 * together.
 */
package com.ralrobex.data.fast.model.dto

import android.os.Parcel
import android.os.Parcelable

data class FullAdsDto(
    var idAuto: Int,
    var startId: String,
    var startAdsName: String,
    var inAppId: String,
    var inAppAdsName: String,
    var fullAdsDetails: ArrayList<FullAdsDetails>,
    var customAppId: String?,
    var customAppAdsName: String?
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The four !! reads throw if a
     * null string was read, while the last two strings stay nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<FullAdsDetails>(size).apply {
                // Each item is read straight through FullAdsDetails.CREATOR, because writeToParcel
                // writes items with no null marker or class name; a stored size of 0 gives an
                // empty list.
                repeat(size) { add(FullAdsDetails.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        parcel.writeString(startId)
        parcel.writeString(startAdsName)
        parcel.writeString(inAppId)
        parcel.writeString(inAppAdsName)
        // Size followed by each item, without per-item null markers
        parcel.writeInt(fullAdsDetails.size)
        for (details in fullAdsDetails) {
            details.writeToParcel(parcel, flags)
        }
        parcel.writeString(customAppId)
        parcel.writeString(customAppAdsName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullAdsDto> = object : Parcelable.Creator<FullAdsDto> {
            override fun createFromParcel(parcel: Parcel): FullAdsDto {
                return FullAdsDto(parcel)
            }

            override fun newArray(size: Int): Array<FullAdsDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
