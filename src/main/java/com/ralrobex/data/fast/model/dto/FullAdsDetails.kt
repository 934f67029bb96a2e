/*
 * Stores per-screen display settings for an ad both as a row of the BmikFullAdsDetail Room table
 * and as a Parcelable: an enable flag, a screen name, a display count, first and next show values,
 * and an optional target ad name. Parceling follows the declared field order.
 */
package com.ralrobex.data.fast.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BmikFullAdsDetail")
data class FullAdsDetails(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "enable_ads")
    var enableAds : Boolean,
    @ColumnInfo(name = "screen_name")
    var screenName: String,
    @ColumnInfo(name = "display_time_count", defaultValue = "1")
    var displayTimeCount: Int = 1, //start count at 1
    @ColumnInfo(name = "first_time_show")
    var firstTimeShow: Int,
    @ColumnInfo(name = "next_time_show")
    var nextTimeShow: Int,
    @ColumnInfo(name = "target_ads_name")
    var targetAdsName: String?
): Parcelable {
    /**
     * Reads the six fields in the order writeToParcel writes them. targetAdsName may come back
     * null, but a null screen name makes the assert throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeString(screenName)
        parcel.writeInt(displayTimeCount)
        parcel.writeInt(firstTimeShow)
        parcel.writeInt(nextTimeShow)
        parcel.writeString(targetAdsName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FullAdsDetails> {
        override fun createFromParcel(parcel: Parcel): FullAdsDetails {
            return FullAdsDetails(parcel)
        }

        override fun newArray(size: Int): Array<FullAdsDetails?> {
            return arrayOfNulls(size)
        }
    }
}
